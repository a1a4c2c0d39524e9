/*
 * Value holder whose equality and hash use only id and category, so instances with equal fields
 * match as keys in sets and maps.
 */
package app.tags

class CommonTagsDomainModel(val id: String, val category: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonTagsDomainModel) return false
        if (id != other.id) return false
        if (category != other.category) return false
        return true
    }

    override fun hashCode(): Int {
        return 31 * id.hashCode() + category.hashCode()
    }

    override fun toString(): String {
        return "CommonTagsDomainModel(id=$id, category=$category)"
    }
}
