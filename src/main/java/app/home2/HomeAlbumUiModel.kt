/*
 * Display data for one album: media count, optional cover, title and subtitle colors stored as
 * Long, local and remote ids, creation date, tracking value and banner state.
 */
package app.home2

import java.util.Date

data class HomeAlbumUiModel(
    val totalMedias: Int,
    val cover: String?,
    val title: String,
    val titleColor: Long,
    val subtitleColor: Long,
    val showBottomGradient: Boolean,
    val localId: Int,
    val remoteId: String?,
    val createdAt: Date?,
    val statusTrackingValue: String,
    val status: AlbumBannerState
)
