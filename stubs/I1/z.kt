// Stand-in for the ui-text android internal class (androidx.compose.ui.text.android, obfuscated I1.z)
// whose static field the text-layout ellipsis helpers touch first (a = the class's static
// instance); the served jar does not expose it, and the touch has no other effect.
package I1

object z {
    @JvmField val a: Any = this
}
