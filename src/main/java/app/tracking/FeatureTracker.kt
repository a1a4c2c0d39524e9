package app.tracking

/** A type app/mapper/ModuleFunction 0 adds to a definition it is handed (no module passes it one). */
interface FeatureTracker
