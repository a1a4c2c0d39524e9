/*
 * Immutable user record: the generated equals compares all nine properties, while hashCode and
 * toString are written by hand over the same nine fields.
 */
package app.user

data class UserDomainModel(
    val id: String,
    val email: String,
    val firstname: String,
    val lastname: String,
    val phoneNumber: String?,
    val countryCode: String,
    val localeKey: String,
    val reference: String,
    val roles: List<Any>
){
    // Roles come right after the phone number in hashing and printing, unlike in the constructor
    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so the field order changes the
        // result, and a null phone number adds 0.
        var result = id.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + firstname.hashCode()
        result = 31 * result + lastname.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + roles.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + localeKey.hashCode()
        result = 31 * result + reference.hashCode()
        return result
    }

    override fun toString(): String =
        "UserDomainModel(id=$id, email=$email, firstname=$firstname, lastname=$lastname, " +
            "phoneNumber=$phoneNumber, roles=$roles, countryCode=$countryCode, localeKey=$localeKey, " +
            "reference=$reference)"

    /**
     * EMPTY_ROLES is declared first because companion properties initialize in order; if the order
     * were reversed, EMPTY_USER would receive a not-yet-set null list.
     */
    companion object {
        val EMPTY_ROLES = listOf<Any>()
        val EMPTY_USER = UserDomainModel("", "","","",null,"FR","fr_FR","", EMPTY_ROLES)
    }
}
