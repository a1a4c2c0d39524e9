package app.screenstate

/**
 * A screen's state as app.callbacks.ComposeContentLambda block 4 reads it: the screen's content, a
 * composable taking the screen's pager state (content(pagerState, composer, changed)).
 */
class ScreenState(val content: Function3<*, *, *, *>)
