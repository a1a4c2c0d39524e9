package app.stats.stages

/** The percentile slot of app.stats.PixelStatsBuilder; nothing evaluates it. */
class TransformStage
