package app.settings.ui

/**
 * No support e-mail in the workspace's contact details.
 */
internal data object EmailEmpty : EmailState
