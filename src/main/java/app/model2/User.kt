/*
 * Holds a user's id, name and email, plus every other JSON member as a raw JsonElement. parseUser
 * fills it, sending the keys in reservedKeys to the dedicated fields and all other keys to
 * additionalProperties.
 */
package app.model2

import com.google.gson.JsonElement

class User(
    val id: String?,
    val name: String?,
    val email: String?,
    val additionalProperties: Map<String, JsonElement>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (email != other.email) return false
        // The extra map is part of equality and hashing, so two users with the same id but
        // different extra members are unequal.
        if (additionalProperties != other.additionalProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + additionalProperties.hashCode()
        return result
    }

    override fun toString(): String {
        return "Usr(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "email=" + email + ", " +
                "additionalProperties=" + additionalProperties +
                ")"
    }

    companion object {
        // keys parsed into dedicated fields, excluded from additionalProperties
        @JvmField
        val reservedKeys = arrayOf("id", "name", "email")
    }
}
