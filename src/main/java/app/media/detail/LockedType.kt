package app.media.detail

/**
 * A rating type that blocks positive ratings but still allows negative ones (app.dialog.TypeFilterAction).
 */
internal data object LockedType : MediaType
