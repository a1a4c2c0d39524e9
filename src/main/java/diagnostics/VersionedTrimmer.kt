/*
 * Contract to trim stack trace arrays and report a version string.
 */
package diagnostics

interface VersionedTrimmer {
    fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?>

    fun getVersion(): String
}
