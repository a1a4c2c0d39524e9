package app.media.detail

/**
 * A rating type that blocks negative ratings (app.dialog.TypeFilterAction).
 */
internal data object DisabledType : MediaType
