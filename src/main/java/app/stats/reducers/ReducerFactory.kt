package app.stats.reducers

/** Built alongside the stages of app.stats.PixelStatsBuilder; nothing is read from it. */
class ReducerFactory
