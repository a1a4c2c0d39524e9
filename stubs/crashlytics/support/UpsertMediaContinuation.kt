// Stand-in for firebase-crashlytics' AnalyticsEventLogger (not served), as
// crashlytics.support.CrashlyticsWrapper implements it: the app-exception event ("_ae") is the only
// one logged, so only its parameters are passed.
package crashlytics.support

import android.os.Bundle

interface UpsertMediaContinuation {
    fun logEvent(params: Bundle)
}
