/*
 * Once the developer app's service is bound, stores a main-thread Handler and the service's
 * Messenger in Quarobex statics, wraps a new UpdateHandler tied to the singleton and its logger as
 * the client Messenger, and starts a PendingTask on a fresh thread; disconnection is ignored.
 */
package app.quarobex;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;

import app.core.PendingTask;
import app.util2.MediaHelper;

public final class DeveloperServiceConnection implements ServiceConnection {
	@Override
	public void onServiceConnected(final ComponentName name, final IBinder service) {
		Quarobex.handler = new Handler();
		Quarobex.serviceMessenger = new Messenger(service);
		final QuarobexSingleton core = Quarobex.instance;
		final MediaHelper logger = core.logger;
		final UpdateHandler updateHandler = new UpdateHandler();
		updateHandler.owner = core;
		updateHandler.logger = logger;
		Quarobex.clientMessenger = new Messenger(updateHandler);
		Quarobex.instance.logger.logInfo("Developer app found, connection successful.");
		final PendingTask pendingTask = new PendingTask(4);
		new Thread(pendingTask).start();
	}

	@Override
	public void onServiceDisconnected(final ComponentName name) {
	}
}
