/*
 * Supplies an instance through provide, typed only as non-null Any.
 */
package app.provider

interface InstanceProvider {
    fun provide(): Any
}
