// Stand-ins for firebase-crashlytics' CrashlyticsReportPersistence and FileStore (not served), as
// app.util3.DataHolder deletes cached reports: the three report directories, the null-safe array to
// list and the file deletion.
package app.upload3

import java.io.File

/** FileStore: the report directories. */
class ReportFiles(
    @JvmField val reportsDir: File,
    @JvmField val priorityReportsDir: File,
    @JvmField val nativeReportsDir: File,
)

/** CrashlyticsReportPersistence: its file store; deleteAll = deleteFiles. */
class Run(@JvmField val files: ReportFiles) {
    companion object {
        @JvmStatic
        fun deleteAll(files: List<File>) {
            for (file in files) {
                file.delete()
            }
        }
    }
}

/** FileStore.safeArrayToList: an absent array reads as an empty list. */
object ModelContext {
    @JvmStatic
    fun <T> asList(array: Array<T>?): List<T> = if (array == null) emptyList() else array.toList()
}
