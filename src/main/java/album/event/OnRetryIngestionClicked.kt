/*
 * Event carrying the remote and local album ids for an ingestion retry.
 */
package album.event

data class OnRetryIngestionClicked(
    val albumRemoteId: String,
    val albumLocalId: Int
) : ObservableQueryCallable
