package events

/** What app.defaults.ModuleLambda kinds 8 and 9, no-op callbacks, are handed. */
interface Event
