package app.editor.cache

import album.description.AlbumDescriptionDomainModel

/**
 * The generated album descriptions not yet saved, by album local id (description.DescriptionRepository
 * holds the one instance). EditorViewModel reads an album's entry when it starts and drops it once
 * the description is saved.
 */
class EditorDraftCache {
    @JvmField
    val items: MutableMap<Int, AlbumDescriptionDomainModel> = LinkedHashMap()
}
