package credits

/**
 * The category a credits balance counts: PROPERTY is the credit spent on each new album.
 */
enum class BadgeKind {
    PROPERTY
}
