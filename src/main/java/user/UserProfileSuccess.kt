/*
 * Holds the loaded state of the user profile as one UserProfileState value, including licence
 * details, the selected network environment, the loading flag and which bottom sheets are open.
 */
package user

/**
 * Data-class equality covers every field, so changing isLoading or opening a sheet gives an
 * unequal state.
 */
data class UserProfileSuccess(
    val versionDetails: String,
    val selectedNetworkEnvironment: NetworkEnvironment,
    val userId: String,
    val userName: String,
    val userEmail: String,
    val userReference: String,
    val userPhoneNumber: String,
    val userLocale: String,
    val userCountryCode: String,
    val userRoles: List<UserRole?>,
    val licenceType: String,
    val licenceeExpirationDate: String,
    val licenceCreditsCount: String,
    val isLoading: Boolean,
    val bottomSheetsState: Map<ProfileBottomSheets, Boolean>) : UserProfileState {

    /**
     * Labels the output "Success" instead of the class name and lists the fields by hand, so any
     * new field must be added here too.
     */
    override fun toString(): String =
        "Success(versionDetails=$versionDetails, selectedNetworkEnvironment=$selectedNetworkEnvironment" +
            ", userId=$userId, userName=$userName, userEmail=$userEmail, userReference=$userReference" +
            ", userPhoneNumber=$userPhoneNumber, userLocale=$userLocale, userCountryCode=$userCountryCode" +
            ", userRoles=$userRoles, licenceType=$licenceType, licenceeExpirationDate=$licenceeExpirationDate" +
            ", licenceCreditsCount=$licenceCreditsCount, isLoading=$isLoading, bottomSheetsState=$bottomSheetsState)"
}
