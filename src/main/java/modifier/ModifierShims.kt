package modifier

// compose-ui's Modifier.Node under the name app/input/KeyEventHandler (the first commit's copy of
// compose-ui's KeyInputNode) extends.

typealias KeyHandlerBase = androidx.compose.ui.Modifier.Node
