/*
 * Failure callback for Play services tasks that only logs: kind 0 prints the stack trace and
 * writes an address auto-completion message through AppLogger, and any other kind logs the
 * exception with Log.e.
 */
package app.address;

import android.util.Log;

import kotlin.Unit;

import logging.AppLogger;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureLogger implements OnFailureListener {
    /**
     * 0 selects the AppLogger branch; every other value selects the Log.e branch.
     */
    public final int kind;

    public FailureLogger(int i) {
        this.kind = i;
    }

    @Override
    public final void onFailure(Exception error) {
        switch (this.kind) {
            case 0:
                {
                    AppLogger logger = AppLogger.instance;
                    error.printStackTrace();
                    logger.log("AddressPickerBottomSheetViewModel - Address auto completion failed " + Unit.INSTANCE);
                    return;
                }
            default:
                {
                    Log.e("FirebaseCrashlytics", "Error fetching settings.", error);
                    return;
                }
        }
    }
}
