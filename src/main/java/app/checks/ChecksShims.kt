// com.google.android.gms.common.internal.Preconditions (play-services-basement) under app.checks.
package app.checks

import com.google.android.gms.common.internal.Preconditions

object Checks {
    @JvmStatic
    fun checkNotEmpty(string: String?): String = Preconditions.checkNotEmpty(string)
}
