/*
 * Carries a help center address as a plain, unchecked string.
 */
package app.media.detail

internal data class DisplayHelpCenter(val url: String)
