/*
 * Success callback that forwards a task result to a target chosen by kind. The target is an
 * ActionLambda, a TaskCompletionSource, or an ActivityResultCallback that expects AppUpdateInfo;
 * by default the result goes to RemoteConfigManager.b as a Boolean.
 */
package app.address;

import app.main2.ActivityResultCallback;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.cyvinor.realtors.presentation.MainActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class SuccessForwarder implements OnSuccessListener {
    public final int kind;
    /**
     * Cast per kind when a result arrives, so its type must match the kind it was built with.
     */
    public final Object target;

    public SuccessForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((ActionLambda) target).invoke(result);
                    return;
                }
            case 1:
                ((TaskCompletionSource) target).setResult(result);
                return;
            // Kinds 2 to 4 all pass the result to an ActivityResultCallback as AppUpdateInfo; a
            // result of another type throws ClassCastException.
            case 2:
                {
                    int n = MainActivity.DEFAULT_FLAG;
                    ((ActivityResultCallback) target).invoke((AppUpdateInfo) result);
                    return;
                }
            case 3:
                {
                    int n = MainActivity.DEFAULT_FLAG;
                    ((ActivityResultCallback) target).invoke((AppUpdateInfo) result);
                    return;
                }
            case 4:
                {
                    ((ActivityResultCallback) target).invoke((AppUpdateInfo) result);
                    return;
                }
            default:
                // The result must be a Boolean, or null, for this cast to pass.
                RemoteConfigManager.b((RemoteConfigManager) target, (Boolean) result);
                return;
        }
    }
}
