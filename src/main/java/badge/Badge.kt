package badge

/**
 * A status badge: its background colour (packed Color value), its icon and the state that picks
 * its label (app.util6.AppUtils.StatusBadge).
 */
data class Badge(
    val backgroundColor: Long,
    val iconRes: Int,
    val state: BadgeState,
)

/** Which label a badge shows: "Active", "Trial", "Expired", or "Expired (detail)". */
sealed interface BadgeState

data object BadgeDefault : BadgeState

data object BadgeAlternate : BadgeState

data object BadgeLabeled : BadgeState

data class BadgeLabeledWithDetail(val detail: Int) : BadgeState
