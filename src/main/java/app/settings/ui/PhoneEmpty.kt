package app.settings.ui

/**
 * No support chat link in the workspace's contact details.
 */
internal data object PhoneEmpty : ChatUrlState
