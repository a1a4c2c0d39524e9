/*
 * Icon action content: a drawable resource id and its description, which defaults to empty.
 */
package app.compose

data class IconContent(
    val drawableRes: Int,
    val contentDescription: String = ""
): MagicEraserUiState {

    override fun toString(): String =
        "Icon(drawableRes=$drawableRes, contentDescription=$contentDescription)"
}
