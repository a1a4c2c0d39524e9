/*
 * Text action content: the string a toolbar item shows instead of an icon.
 */
package app.compose

data class TextContent(
    val text: String
): MagicEraserUiState {

    override fun toString(): String = "Text(text=$text)"
}
