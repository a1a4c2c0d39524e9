package app.ui.runtime.lambda

// Readable rename of androidx.compose.runtime.internal ComposableLambda (see V0) used by the first commit.

typealias ComposableLambdaImpl = androidx.compose.runtime.internal.ComposableLambda
