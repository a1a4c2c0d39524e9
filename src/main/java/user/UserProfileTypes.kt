package user

/** The profile screen's state (app.viewmodel.TagsFlowRowContent); UserProfileSuccess once loaded. */
interface UserProfileState

/** The backend environment the profile screen shows as selected (app.environment.Environment's two). */
enum class NetworkEnvironment { PROD, PREPROD }

/** One of the user's roles as the user model holds them (app.user.UserDomainModel.roles). */
typealias UserRole = Any

/** A bottom sheet of the profile screen by its key, the text of its chip. */
typealias ProfileBottomSheets = String
