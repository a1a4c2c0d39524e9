/*
 * A bound mutable property reference. For kind 0, get returns the bound MutableState's value; for
 * any other kind, it returns the bound view's layout direction, read through Owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.anchors

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound property reference reading a state's value or a view's layout direction

internal class StateValueReference(
    flags: Int,
    val kind: Int,
    ownerClass: Class<*>,
    owner: Any?,
    name: String,
    signature: String
) : MutablePropertyReference0Impl(owner, ownerClass, name, signature, flags) {
    override fun get(): Any? = when (kind) {
        0 -> (boundReceiver as MutableState<*>).value
        else -> (boundReceiver as AndroidComposeView as androidx.compose.ui.node.Owner).layoutDirection
    }
}
