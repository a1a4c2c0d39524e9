/*
 * View event carrying a map from string keys to URL strings.
 */
package account

data class OnCGUClicked(
    val urls: Map<String, String>
) : ViewEvent
