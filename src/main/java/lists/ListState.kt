package lists

/** The state of a list screen body (ListContent). */
class ListState
