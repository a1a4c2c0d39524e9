package action

/** The action button of a queued message: its label and what a click on it runs. */
class MessageAction(val label: String, val onClick: () -> Unit)
