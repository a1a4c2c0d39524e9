package app.camera

/**
 * The flash mode shown by the camera top bar (UiHelpers.createStandardBtnForLayout): the first four
 * have a button icon (the last two share one); UNDEFINED shows no flash button.
 */
enum class FlashModeState {
    AUTO,
    ON,
    OFF,
    TORCH,
    UNDEFINED
}
