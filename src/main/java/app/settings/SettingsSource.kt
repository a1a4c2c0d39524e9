package app.settings

/** A type app/di5/DiModuleDefinitions kind 3 adds to a definition it is handed (no module passes it one). */
interface SettingsSource
