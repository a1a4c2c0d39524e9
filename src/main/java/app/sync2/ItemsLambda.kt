/*
 * Suspend function object that passes a media entity and its versions to mapToPhotoModel
 * unchanged.
 */
package app.sync2

import app.shared.mapToPhotoModel
import media.entity.MediaEntity
import media.entity.MediaVersionEntity

class ItemsLambda : suspend (MediaEntity, List<MediaVersionEntity>) -> Any? {
	override suspend fun invoke(entity: MediaEntity, items: List<MediaVersionEntity>): Any? {
		return mapToPhotoModel(entity, items)
	}
	
}
