package app.state2

/**
 * The draft StepRouter step 2 passes on as a fresh copy; its fields are the ones that step names.
 */
data class ProfileDraft(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val location: String?,
    val code: String?,
    val tag: String?,
    val type: String?,
    val profileName: String?,
    val priceText: String?,
    val sizeText: String?,
    val roomsText: String?,
    val isFeatured: Boolean,
    val isHidden: Boolean,
    val isPinned: Boolean,
    val isLocked: Boolean,
    val isDeleted: Boolean,
    val isDraft: Boolean,
    val isSynced: Boolean,
    val isPublished: Boolean,
    val isArchived: Boolean,
)
