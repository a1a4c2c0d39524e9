/*
 * Wraps one string id; toString prints it under the name Application, not Application2.
 */
package app.model2

data class Application2(
    val id: String,
) {
    override fun toString(): String = "Application(id=$id)"
}
