/*
 * Event carrying only a help URL and no album ids.
 */
package album.event

data class OnHelpClicked(
    val url: String
) : ObservableQueryCallable
