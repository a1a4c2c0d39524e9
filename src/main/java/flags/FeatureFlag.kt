/*
 * A flag that reports whether it is on and its value.
 */
package flags

interface FeatureFlag {
    fun isEnabled(): Boolean

    fun readFlag(): Any
}
