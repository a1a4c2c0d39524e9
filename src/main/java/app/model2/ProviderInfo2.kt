/*
 * ProviderInfo2 describes a provider by domain, type and name. Its equals, hashCode and toString
 * are written by hand so that all three fields take part in equality and in the hash.
 */
package app.model2

import app.enums.hashOf

class ProviderInfo2(
    val domain: String?,
    val type: Int,
    val name: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ProviderInfo2)
            return false
        if (domain != other.domain)
            return false
        if (name != other.name)
            return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // The hash is (domainHash * 31 + nameHash) * 31 + typeHash, where null strings count as 0.
        var h: Int = domain?.hashCode() ?: 0
        h *= 31
        h += name?.hashCode() ?: 0
        h *= 31
        // A type of 0 stands for no type
        h += if (type != 0) type.hashOf() else 0
        return h
    }

    override fun toString() = "Provider(" +
        "domain=" +
        domain +
        ", name=" +
        name +
        ", type=" +
        type.typeName() +
        ")"
}
