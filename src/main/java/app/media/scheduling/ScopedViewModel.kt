package app.media.scheduling

/**
 * The same view model as MediaViewModel (its session and navigator: CollectSessionLambda,
 * ParsingHelpers' ScopedContent).
 */
typealias ScopedViewModel = MediaViewModel
