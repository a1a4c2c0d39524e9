/*
 * Stores a batch of media domain models as Room rows. Each model becomes a MediaEntity plus its
 * version entities, grouped as MediaWithVersions, and the whole list is upserted in one call
 * through SyncExecutor. Each version's mediaId is set to its parent's localId.
 */
package app.sync2

import app.album.db.MediaDao
import app.album.db.MediaWithVersions
import media3.MediaDomainModel
import app.repository.MediaRepository
import app.tasks3.SyncExecutor
import media.entity.MediaEntityModel as MediaEntity
import media.entity.MediaVersionEntityModel as MediaVersionEntity

class RecordMapper(val dataSource: MediaDao) : MediaRepository {

	override suspend fun toGroups(mediaList: ArrayList<MediaDomainModel>, is_sync: Boolean) {
		// Sized to the input count, since exactly one group is added per model.
		val media = ArrayList<MediaWithVersions>(mediaList.size)
		for (m in mediaList) {
			// Map MediaDomainModel to MediaEntity
			val mediaEntity = MediaEntity(
				localId = m.localId,
				remoteId = m.remoteId,
				albumId = m.albumId,
				name = m.name,
				createdAt = m.creationDate,
				author = m.author,
				reference = m.reference
			)

			// Map MediaVersionDomainModel list to MediaVersionEntity list
			val versionEntities = m.versions.mapTo(ArrayList()) { version ->
				MediaVersionEntity(
					cdnS3Key = version.cdnS3Key,
					mediaId = m.localId,
					remoteId = version.remoteId,
					order = version.order,
					date = version.creationDate,
					tag = null
				)
			}

			// Add MediaWithVersions to the media list
			media.add(MediaWithVersions(mediaEntity, versionEntities))
		}
		// The list is fully built before this single call, and is_sync is passed to
		// upsertMediaList unchanged.
		SyncExecutor.execute(dataSource.database) { dataSource.upsertMediaList(media, is_sync) }
	}
	
}
