@file:Suppress("ClassName")

package K

// K = androidx.navigation (navigation-common) as AppConfigurator names it: b_2 = PopUpToBuilder,
// a = inclusive.
typealias b_2 = androidx.navigation.PopUpToBuilder

var androidx.navigation.PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
