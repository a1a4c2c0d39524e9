/*
 * Plain URL holder that, unlike the click events, implements no ObservableQueryCallable.
 */
package album.event

data class OpenUrl(
    val url: String
)
