package description

/**
 * The use case that reads an album's generated description draft (EditorViewModel): the draft
 * is taken from [repository]'s cache.
 */
class SyncRepository(@JvmField val repository: DescriptionRepository)
