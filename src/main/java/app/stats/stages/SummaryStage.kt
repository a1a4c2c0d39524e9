package app.stats.stages

/** A summary statistic slot of app.stats.PixelStatsBuilder (kind picks which); nothing evaluates it. */
class SummaryStage(val kind: Int, val flag: Boolean = true)
