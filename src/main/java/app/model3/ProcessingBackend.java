package app.model3;

/**
 * Selects which processing backend is used, if any.
 */
public enum ProcessingBackend {
    /** Processing disabled */
    OFF,
    /** Native backend */
    NATIVE,
    /** In-house backend */
    IN_HOUSE
}
