package scroll.state

/** ScrollState.Saver's restore half: a state at the saved value. */
object SaverFunctions {
    val restore: (Int) -> ScrollableState = { ScrollableState(it) }
}
