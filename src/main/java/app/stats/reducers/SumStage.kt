package app.stats.reducers

/** The sum statistic slot of app.stats.PixelStatsBuilder; nothing evaluates it. */
class SumStage
