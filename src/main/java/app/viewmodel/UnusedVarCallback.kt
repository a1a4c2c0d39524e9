/*
 * Adapts a no-argument callback to a three-argument function and ignores the arguments; every
 * branch value calls it once.
 */
package app.viewmodel

class UnusedVarCallback(
    val callback: () -> Unit,
    val branch: Int
) : (String, Int, Boolean) -> Unit {
    override fun invoke(text: String, number: Int, flag: Boolean) {
        when(branch) {
            0 -> callback()
            else -> callback()
        }
    }
}
