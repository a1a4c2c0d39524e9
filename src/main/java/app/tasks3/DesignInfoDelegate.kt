/*
 * Holds a semantics key named DesignInfoProvider and a reflective property reference for the
 * designInfoProvider extension. apply hands a receiver and a provider to that key.
 */
package app.tasks3

import F1.v_2
import app.tasks3.o_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KProperty

/** Semantics key and property reference backing the `designInfoProvider` semantics property. */
object DesignInfoDelegate {

    /**
     * One mutable property reference whose JVM signature names a getter on
     * SemanticsPropertyReceiver returning DesignInfoProvider.
     */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
        MutablePropertyReference1Impl(
            DesignInfoDelegate::class.java,
            "designInfoProvider",
            "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;",
            1
        )
    )

    @JvmStatic
    fun apply(receiver: F1.j, provider: o_2) {
        // Passes the receiver and the provider to the key's a method.
        designInfoProvider.a(receiver, provider)
    }

    @JvmField
    val designInfoProvider: v_2 = v_2("DesignInfoProvider")
}
