// androidx.core.util.Preconditions.checkState under the app.util5 name, message first (as
// app.util3.DataHolder calls it).
package app.util5

object EnumUtils {
    @JvmStatic
    fun checkState(message: String?, expression: Boolean) {
        androidx.core.util.Preconditions.checkState(expression, message)
    }
}
