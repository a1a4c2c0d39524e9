/*
 * View event carrying a single URL string for the support click.
 */
package account

data class OnContactSupportClicked(
    val url: String
) : ViewEvent
