package flows

/**
 * The app host's mapped flows (app/compose/ScreenLambda): app.share.StateMapper, the same merged
 * class (its kind 12, the media waiting for ingestion as the ids to process, StepRouter 18).
 */
typealias MappedFlow = app.share.StateMapper
