// analyticsprefs.PrefsHelper = Segment's com.segment.analytics.internal.Utils (analytics-android 4.11.3).
package analyticsprefs

import android.content.Context
import android.content.SharedPreferences
import com.segment.analytics.internal.Utils

object PrefsHelper {
    /** Utils.getSegmentSharedPreferences: the preferences file of the Analytics instance with this tag. */
    @JvmStatic
    fun getPreferences(context: Context, tag: String): SharedPreferences = Utils.getSegmentSharedPreferences(context, tag)
}
