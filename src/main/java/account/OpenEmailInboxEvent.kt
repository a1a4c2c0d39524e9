package account

/** The user asks to open their e-mail inbox from the e-mail confirmation step. */
data object OpenEmailInboxEvent : ViewEvent
