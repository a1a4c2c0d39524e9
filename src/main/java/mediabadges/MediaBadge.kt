package mediabadges

/** A badge over a media: its text, an optional icon before it, and whether it sits at the end side. */
data class MediaBadge(val textRes: Int, val iconRes: Int?, val alignedToEnd: Boolean)
