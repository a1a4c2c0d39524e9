package app.settings

/** The HDR settings the camera view model is given (Koin resolves it as util2.SettingsRepository). */
class HdrSettings
