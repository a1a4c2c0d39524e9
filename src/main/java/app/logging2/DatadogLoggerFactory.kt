/*
 * Function object that builds a new DatadogLogger on every invocation.
 */
package app.logging2

object DatadogLoggerFactory : () -> DatadogLogger {
    override fun invoke(): DatadogLogger = DatadogLogger()
}
