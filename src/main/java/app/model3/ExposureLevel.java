package app.model3;

/**
 * Exposure classification: under, normal or over exposed.
 */
public enum ExposureLevel {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    UNDER_EXPOSE,
    NORMALLY_EXPOSE,
    OVER_EXPOSE;
}
