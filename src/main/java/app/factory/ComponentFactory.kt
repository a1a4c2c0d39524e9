package app.factory

import app.components.ComponentContainer

/**
 * Builds a component from the container it is registered in (app/util2/SystemHelper).
 */
interface ComponentFactory {
    fun create(container: ComponentContainer): Any?
}
