package app.media.detail

/** The feedback sheet was closed: its state goes back to Hidden (app.effects.EmitDefaultEventLambda). */
data object FeedbackSheetDismissed : MediaDetailEvent
