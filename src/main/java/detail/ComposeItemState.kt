package detail

/**
 * What the media details screen's information card shows for the current media: its title,
 * duration and details text, and whether the details are expanded.
 */
data class ComposeItemState(
    val title: String?,
    val duration: String?,
    val details: String?,
    val expanded: Boolean,
)
