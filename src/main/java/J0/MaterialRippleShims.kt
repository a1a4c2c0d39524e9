@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package J0

// Obfuscated names of androidx.compose.material.ripple (material-ripple 1.7) as the first commit's
// merged collectors (app.share.SwitchingFlowCollector kinds 4 and 5) name them. Private members of
// the library classes are read and written through reflection, the rest goes to the real API.

import android.view.ViewGroup
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostKey
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.material.ripple.RippleNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

private fun Class<*>.privateField(name: String): java.lang.reflect.Field =
    getDeclaredField(name).apply { isAccessible = true }

private fun Class<*>.privateMethod(name: String, vararg types: Class<*>): java.lang.reflect.Method =
    getDeclaredMethod(name, *types).apply { isAccessible = true }

/** AndroidRippleIndicationInstance (the deprecated rememberRipple() path). */
internal typealias a_2 = AndroidRippleIndicationInstance

/** rippleContainer, created on the first press. */
internal var AndroidRippleIndicationInstance.h: RippleContainer?
    get() = AndroidRippleIndicationInstance::class.java.privateField("rippleContainer").get(this) as RippleContainer?
    set(value) { AndroidRippleIndicationInstance::class.java.privateField("rippleContainer").set(this, value) }

/** The view the ripple container is attached to. */
internal val AndroidRippleIndicationInstance.g: ViewGroup
    get() = AndroidRippleIndicationInstance::class.java.privateField("view").get(this) as ViewGroup

internal val AndroidRippleIndicationInstance.c: Boolean
    get() = AndroidRippleIndicationInstance::class.java.privateField("bounded").getBoolean(this)

/** rippleSize (packed Size). */
internal val AndroidRippleIndicationInstance.k: Long
    get() = AndroidRippleIndicationInstance::class.java.privateField("rippleSize").getLong(this)

internal val AndroidRippleIndicationInstance.l: Int
    get() = AndroidRippleIndicationInstance::class.java.privateField("rippleRadius").getInt(this)

internal val AndroidRippleIndicationInstance.e: State<Color>
    get() = AndroidRippleIndicationInstance::class.java.privateField("color").get(this) as State<Color>

internal val AndroidRippleIndicationInstance.f: State<RippleAlpha>
    get() = AndroidRippleIndicationInstance::class.java.privateField("rippleAlpha").get(this) as State<RippleAlpha>

internal val AndroidRippleIndicationInstance.m: () -> Unit
    get() = AndroidRippleIndicationInstance::class.java.privateField("onInvalidateRipple").get(this) as () -> Unit

/** The state behind the rippleHostView property. */
internal val AndroidRippleIndicationInstance.i: MutableState<Any?>
    get() = AndroidRippleIndicationInstance::class.java.privateField("rippleHostView\$delegate").get(this) as MutableState<Any?>

/** RippleIndicationInstance.stateLayer. */
internal val RippleIndicationInstance.b: Any
    get() = RippleIndicationInstance::class.java.privateField("stateLayer").get(this)

/** Ripple_androidKt: a = createAndAttachRippleContainerIfNeeded(view). */
internal object z {
    @JvmStatic
    fun a(view: ViewGroup): RippleContainer =
        Class.forName("androidx.compose.material.ripple.Ripple_androidKt")
            .privateMethod("createAndAttachRippleContainerIfNeeded", ViewGroup::class.java)
            .invoke(null, view) as RippleContainer
}

/** RippleContainer.getRippleHostView(key); nullable receiver since a smart cast to the library-internal type is not made. */
internal fun RippleContainer?.a(key: RippleHostKey): RippleHostView = with(this!!) { key.getRippleHostView() }

internal typealias t_2 = RippleHostView

/** RippleHostView.addRipple with size and color packed. */
internal fun RippleHostView.b(
    interaction: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float,
    onInvalidateRipple: () -> Unit
) = addRipple(interaction, bounded, Size(size), radius, Color(color.toULong()), alpha, onInvalidateRipple)

/** RippleHostView.removeRipple. */
internal fun RippleHostView.d() = removeRipple()

internal typealias h_2 = RippleAlpha

internal val RippleAlpha.d: Float get() = pressedAlpha

/**
 * StateLayer(bounded, rippleAlpha), arguments in the order the first commit passes them. StateLayer is
 * private to its file (package-private class), so it is built and called through reflection.
 */
internal fun C_2(rippleAlpha: Function0<*>, bounded: Boolean): Any =
    Class.forName("androidx.compose.material.ripple.StateLayer")
        .getDeclaredConstructor(Boolean::class.javaPrimitiveType, Function0::class.java)
        .apply { isAccessible = true }
        .newInstance(bounded, rippleAlpha)

/** StateLayer.handleInteraction. */
internal fun Any.c(interaction: Interaction, scope: CoroutineScope) {
    javaClass.privateMethod("handleInteraction\$material_ripple_release", Interaction::class.java, CoroutineScope::class.java)
        .invoke(this, interaction, scope)
}

/** RippleNode (the ripple() / Modifier.Node path). */
internal typealias w_2 = RippleNode

internal val RippleNode.v: Boolean
    get() = RippleNode::class.java.privateField("hasValidSize").getBoolean(this)

/** handlePressInteraction. */
internal fun RippleNode.K0(interaction: PressInteraction) {
    RippleNode::class.java.privateMethod("handlePressInteraction", PressInteraction::class.java).invoke(this, interaction)
}

/** pendingInteractions, kept until the node has a size. */
internal val RippleNode.w: MutableObjectList<PressInteraction>
    get() = RippleNode::class.java.privateField("pendingInteractions").get(this) as MutableObjectList<PressInteraction>

/** MutableObjectList.add. */
internal fun <E> MutableObjectList<E>.b(element: E): Boolean = add(element)

internal var RippleNode.s: Any?
    get() = RippleNode::class.java.privateField("stateLayer").get(this)
    set(value) { RippleNode::class.java.privateField("stateLayer").set(this, value) }

/** rippleAlpha. */
internal val RippleNode.r: () -> RippleAlpha
    get() = RippleNode::class.java.privateMethod("getRippleAlpha").invoke(this) as () -> RippleAlpha

/** bounded. */
internal val RippleNode.o: Boolean
    get() = RippleNode::class.java.privateMethod("getBounded").invoke(this) as Boolean
