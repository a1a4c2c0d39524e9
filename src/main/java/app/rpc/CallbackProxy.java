/*
 * Binder proxy for StatusCallback; the constructor passes its IBinder, string and int unchanged to
 * E_2.
 */
package app.rpc;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.E_2;

public final class CallbackProxy extends E_2 implements StatusCallback {
    public CallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
