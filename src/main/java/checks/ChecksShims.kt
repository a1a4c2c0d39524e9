// com.google.android.gms.common.internal.Preconditions (play-services-basement) under checks.
package checks

import com.google.android.gms.common.internal.Preconditions

object Checks {
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = Preconditions.checkNotNull(reference)

    /** Preconditions.checkState(expression, message), message first as crashlytics.support.CrashlyticsWrapper passes it. */
    @JvmStatic
    fun checkState(message: String, expression: Boolean) = Preconditions.checkState(expression, message)
}
