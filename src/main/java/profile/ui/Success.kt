/*
 * A MyProfileResult that wraps one complete profile screen snapshot.
 */
package profile.ui

data class Success(val data: MyProfileDataUiModel) : MyProfileResult
