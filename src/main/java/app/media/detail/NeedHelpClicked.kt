/*
 * Media detail event carrying a URL string for the help action.
 */
package app.media.detail

data class OnNeedHelpClicked(val url: String) : MediaDetailEvent
