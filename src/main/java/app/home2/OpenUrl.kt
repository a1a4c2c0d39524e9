/*
 * Holds a URL string to open; unlike the events, it implements no interface.
 */
package app.home2

data class OpenUrl(val url: String)
