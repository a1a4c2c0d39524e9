package media.entity

/**
 * Exposure of a file to upload; stored in `file_to_upload`.`exposition` as the lowercase name, or NULL.
 */
enum class Exposition {
    UNDER_EXPOSE,
    NORMALLY_EXPOSE,
    OVER_EXPOSE,
}
