/*
 * Binder interface whose onStatus receives a ResponseStatus and whose zze takes no arguments.
 */
package app.rpc;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onStatus(ResponseStatus responseStatus);

    void zze();
}
