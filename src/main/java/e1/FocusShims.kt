package e1

// Obfuscated androidx.compose.ui.focus names as app.share.DeferredTask (kind 8) calls them:
// p_2 = FocusRequester, b() = requestFocus().
typealias p_2 = androidx.compose.ui.focus.FocusRequester

fun p_2.b() = requestFocus()

/** g_2 = FocusManager (the value of LocalFocusManager, z1.l0_2.g). */
typealias g_2 = androidx.compose.ui.focus.FocusManager
