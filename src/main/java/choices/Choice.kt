package choices

/** A choice picked in a toggle list: its id. */
data class Choice(val id: String)
