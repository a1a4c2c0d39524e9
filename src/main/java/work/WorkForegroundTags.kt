/*
 * Holds the WorkManager log tag for WorkForegroundRunnable, built with tagWithPrefix.
 */
package work

import androidx.work.Logger

object WorkForegroundTags {
    @JvmField
    public val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
