/*
 * Turns a fetched AppUpdateInfo into a call to activity.startUpdateFlow, with mode choosing
 * whether that call needs a condition; MainEventHandler builds it with mode 2 for its update
 * event.
 */
package app.main2

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.cyvinor.realtors.presentation.MainActivity

class ActivityResultCallback(
    @JvmField val activity: MainActivity,
    @JvmField val mode: Int,
) : Function1<AppUpdateInfo, Unit> {

    override fun invoke(update: AppUpdateInfo) {
        when (mode) {
            0 -> {
                // Only resume an update that is already in progress.
                if (update.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    activity.startUpdateFlow(update)
                }
            }

            // Mode 1 and every mode other than 0 start the flow unconditionally, whatever
            // updateAvailability reports.
            1 -> {
                activity.startUpdateFlow(update)
            }

            else -> {
                activity.startUpdateFlow(update)
            }
        }
    }
}
