package player

/** The player row's state: the message to show, if any, and its content. */
class PlayerState(val message: Any?, val content: Any?)

/** A message to show: its title and text. */
class ShowMessage(val title: String, val text: String)

/** Loaded content: the item to show. */
class Loaded(val item: Any)
