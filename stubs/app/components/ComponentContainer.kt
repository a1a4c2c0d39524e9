// Stand-in for ComponentContainer of firebase-components (com.google.firebase:firebase-components,
// not on this build's class path): what a component factory reads its dependencies from.
package app.components

interface ComponentContainer {
    fun <T> get(type: Class<T>): T?
}
