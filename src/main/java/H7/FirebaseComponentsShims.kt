@file:Suppress("ClassName", "unused")

package H7

import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.components.DependencyException
import com.google.firebase.components.Qualified

// Obfuscated names of firebase-components as the first commit calls them: b_2 = Component (b =
// providedInterfaces, c = dependencies, e = type: 0 value, 1 set), j = Dependency (a = interface,
// b = type: 0 optional, 1 required, 2 set; c = injection: 0 direct, 1 provider, 2 deferred),
// r_2 = Qualified, k = DependencyException. h_2 and i_2 stand for CycleDetector's ComponentNode
// and Dep, which the library keeps package-private.
typealias b_2 = Component<*>

typealias j = Dependency

typealias r_2 = Qualified<*>

typealias k = DependencyException

val Component<*>.b: Set<Qualified<*>> get() = providedInterfaces

val Component<*>.c: Set<Dependency> get() = dependencies

val Component<*>.e: Int get() = if (isValue) 0 else 1

val Dependency.a: Qualified<*> get() = `interface`

val Dependency.b: Int get() = if (isSet) 2 else if (isRequired) 1 else 0

val Dependency.c: Int get() = if (isDirectInjection) 0 else if (isDeferred) 2 else 1

/** A component in the cycle check: b = the nodes it depends on, c = the nodes depending on it. */
class h_2(@JvmField val a: Component<*>) {
    @JvmField val b: MutableSet<h_2> = HashSet()

    @JvmField val c: MutableSet<h_2> = HashSet()
}

/** The key nodes are grouped under: a provided interface, and whether it is provided as a set. */
data class i_2(val anInterface: Qualified<*>, val set: Boolean)

// e_2 = ComponentFactory (its implementers override create). r_2(qualifier, type) = the Qualified
// constructor: the alias above has a star projection, which Kotlin can't call as a constructor.
typealias e_2 = com.google.firebase.components.ComponentFactory<Any?>

fun <T> r_2(qualifier: Class<out Annotation>, type: Class<T>): Qualified<T> = Qualified.qualified(qualifier, type)

// ComponentFactory and Qualified under their own names in H7 (app.ui4.ExecutorComponentFactory).
typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>

typealias Qualified<T> = com.google.firebase.components.Qualified<T>
