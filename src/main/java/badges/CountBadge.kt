package badges

/**
 * The count badge of app.common.util.SharedUtilsKt.createIndexLabel: a count small enough to show
 * ([ValueCountBadge]) or the one badge every larger count shares ([OverflowCountBadge]).
 */
sealed interface CountBadge

/** The badge of the counts above limits.CountLimits.maxDisplayed. */
object OverflowCountBadge : CountBadge

/** A count shown as [text] in [color] (a packed Color, as theme.AppColors holds them). */
data class ValueCountBadge(val text: String, val color: Long) : CountBadge
