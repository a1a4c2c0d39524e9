/*
 * Holds a street address whose text form carries the LocationDomainModel label.
 */
package app.location2

data class LocationModel(
    val street: String,
    val number: String,
    val city: String
) {
    override fun toString(): String {
        return "LocationDomainModel(street=$street, number=$number, city=$city)"
    }
}
