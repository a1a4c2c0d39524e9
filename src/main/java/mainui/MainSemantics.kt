package mainui

/**
 * The semantics block of the app host's root box: NavRouteLambda's kind 19, which sets
 * testTagsAsResourceId (the same merged lambda, under ScreenLambda's name).
 */
typealias MainSemantics = app.main2.NavRouteLambda
