/*
 * Binder-backed proxy with no methods of its own; the constructor forwards all three arguments to
 * E_2.
 */
package app.rpc;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.E_2;

public final class ServiceProxy extends E_2 {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
