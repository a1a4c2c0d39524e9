package profile.ui

/**
 * The profile screen's one-off state: loading, the country picker dialog, or a command sent by
 * the view model.
 */
interface ProfileEvent
