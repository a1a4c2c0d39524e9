/*
 * Wraps a single URL string as a NavigationAction value with structural equality.
 */
package app.marker

data class OpenUrl(val url: String) : NavigationAction
