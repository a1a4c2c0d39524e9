package e1

// Obfuscated androidx.compose.ui.focus names as app.share.DeferredTask (kind 8) calls them:
// p_2 = FocusRequester, b() = requestFocus().
typealias p_2 = androidx.compose.ui.focus.FocusRequester

fun p_2.b() = requestFocus()
