/*
 * Immutable device description whose integer type goes through EnumChecks.requireType whenever one
 * is constructed. Equality and hashing cover all five fields, and the text form shows the type
 * through AccessTokenStore.typeName instead of the raw number.
 */
package app.model2

import app.checks.EnumChecks
import app.util.EnumUtils

class Device(
    val type: Int,
    val name: String?,
    val model: String?,
    val brand: String?,
    val architecture: String?
) {
    init {
        EnumChecks.requireType(type, "type")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (model != other.model) return false
        if (brand != other.brand) return false
        if (architecture != other.architecture) return false

        return true
    }

    override fun hashCode(): Int {
        // The type is hashed with EnumUtils.hashOf, not Int.hashCode. Each absent string adds 0
        // before the next multiplication by 31, so equal devices still get equal hashes.
        var result = EnumUtils.hashOf(type)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (architecture?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Device(" + "type=" + AccessTokenStore.typeName(type) + ", " + "name=" + name + ", " + "model=" + model + ", " + "brand=" + brand + ", " + "architecture=" + architecture + ")"
    }
}
