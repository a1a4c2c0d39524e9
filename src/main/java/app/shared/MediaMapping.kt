package app.shared

import media.entity.MediaEntityModel
import media.entity.MediaVersionEntityModel
import media.mapping.buildMediaResult
import media3.MediaDomainModel

// mapToPhotoModel as app/sync2/ItemsLambda calls it: one media entity with the versions read for it,
// mapped by media.mapping.buildMediaResult (the tree's mapping of a media row and its versions,
// as media.AlbumDao and app.share.SwitchingFlowCollector use it).
fun mapToPhotoModel(media: MediaEntityModel, versions: List<MediaVersionEntityModel>): MediaDomainModel =
    buildMediaResult(media, versions)
