/*
 * Carries out one MainEvent against the activity by dispatching on its type. An update event
 * fetches the update info and starts the update flow. A locale event applies the language to the
 * resources and forwards it onward. A permission event either runs its callback or records the
 * event and asks the system for the permission.
 */
package app.main2

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnSuccessListener
import com.cyvinor.realtors.presentation.MainActivity
import events.LocaleEvent
import events.MainEvent
import events.PermissionEvent
import events.UpdateEvent
import localization.toLocale
import e9.b

class MainEventHandler(private val activity: MainActivity) : suspend (MainEvent) -> Unit {

    override suspend fun invoke(event: MainEvent) {
        when (event) {
            UpdateEvent -> {
                val task = activity.appUpdateManager.appUpdateInfo
                // Mode 2 reaches ActivityResultCallback's else branch, so the update flow starts
                // on any successful fetch without checking availability.
                task.addOnSuccessListener(OnSuccessListener(ActivityResultCallback(activity, 2)))
            }

            is LocaleEvent -> {
                val locale = toLocale(activity, event.language)
                val resources = activity.resources
                val configuration = resources.configuration
                configuration.setLocale(locale)
                resources.updateConfiguration(configuration, resources.displayMetrics)
                val localeManager = e9.c_2.b
                // When e9.c_2.b exists, the locale goes to it at once; otherwise it is kept in k
                // with l set to true.
                if (localeManager != null) {
                    localeManager.b(locale, true, true)
                } else {
                    // Not initialised yet: remember the locale to apply later.
                    e9.c_2.k = locale
                    e9.c_2.l = true
                }
            }

            is PermissionEvent -> {
                if (ContextCompat.checkSelfPermission(activity, event.permission) == PackageManager.PERMISSION_GRANTED) {
                    event.onGranted.invoke()
                } else {
                    activity.permissionRequests.add(event)
                    ActivityCompat.requestPermissions(activity, arrayOf(event.permission), event.requestCode)
                }
            }
        }
    }
}
