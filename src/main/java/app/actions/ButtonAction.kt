package app.actions

/**
 * The selection summary's e-mail button (kind 4) is app.address.ActionRunner's kind 4: the
 * selected medias' remote ids go by e-mail in the user's locale, with the watermark when its toggle
 * is shown and checked.
 */
typealias ButtonAction = app.address.ActionRunner
