package Y1

// Y1 = androidx.compose.ui.window (ui-android): q_2 = DialogProperties; q_2(mask) is its
// $default constructor, every parameter at its default.
typealias q_2 = androidx.compose.ui.window.DialogProperties

@Suppress("UNUSED_PARAMETER")
fun q_2(defaultsMask: Int): q_2 = androidx.compose.ui.window.DialogProperties()
