/*
 * Event recording album status, remote id and media count when the screen is displayed.
 */
package album.event

data class OnScreenDisplayed(
    val albumStatus: String,
    val albumRemoteId: String,
    val mediaCount: Int
) : ObservableQueryCallable
