package app.async;

/**
 * Flash mode choice (SwitchMaps' table); ScreenContentAction hands the same choice to the flash controls as app.camera.FlashModeState.
 */
public enum ToggleState {
    ON,
    OFF,
    AUTO,
    UNDEFINED
}
