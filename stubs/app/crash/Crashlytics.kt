// Stand-ins for firebase-crashlytics (not served) under the app.crash names app.util3.DataHolder
// uses: CrashlyticsController (reporting.CrashController, which crashlytics.support.CrashlyticsWrapper
// also reads) and CommonUtils' resource lookup.
package app.crash

import android.content.Context

typealias CrashController = reporting.CrashController

object CommonHelpers {
    /** CommonUtils.getResourcesIdentifier: the id of a named resource in the app's package, or 0. */
    @JvmStatic
    fun resourceId(context: Context, name: String, type: String): Int {
        val resources = context.resources
        val icon = context.applicationContext.applicationInfo.icon
        val packageName = if (icon > 0) {
            try {
                resources.getResourcePackageName(icon)
            } catch (e: android.content.res.Resources.NotFoundException) {
                context.packageName
            }
        } else {
            context.packageName
        }
        return resources.getIdentifier(name, type, packageName)
    }
}
