// Stand-ins for firebase-crashlytics' analytics bridge (not served): BreadcrumbSource (hands its
// breadcrumb handler over) and AnalyticsEventReceiver (Firebase Analytics events as breadcrumbs),
// as crashlytics.support.CrashlyticsWrapper implements them.
package analytics

import android.os.Bundle
import reporting.BreadcrumbHandler

interface BreadcrumbSource {
    fun handle(event: BreadcrumbHandler)
}

interface EventReceiver {
    fun onEvent(eventName: String, params: Bundle)
}
