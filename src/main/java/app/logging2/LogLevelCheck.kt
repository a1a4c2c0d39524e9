/*
 * Accepts levels at or above LogSettings.current's minimum, read on each call.
 */
package app.logging2

object LogLevelCheck : (Int) -> Boolean {
    override fun invoke(level: Int): Boolean {
        return level >= LogSettings.current.minLevel()
    }
}
