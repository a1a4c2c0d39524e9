package app.async;

/**
 * Flash mode choice that ScreenContentAction hands to FlashModeControls.
 */
public enum ToggleState {
    ON,
    OFF,
    AUTO,
    UNDEFINED
}
