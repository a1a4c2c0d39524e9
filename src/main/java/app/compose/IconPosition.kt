package app.compose

/** Which side of the label IconButtonContent draws its icon on. */
enum class IconPosition {
    LEFT,
    RIGHT
}
