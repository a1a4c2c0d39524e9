package style

/** The colours a sheet is drawn in (the album details screen opens its add-media sheet in LIGHT). */
enum class ColorMode {
    LIGHT,
    DARK,
}
