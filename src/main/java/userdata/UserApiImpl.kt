package userdata

import app.network.api.WorkspaceApi
import userdomain.UserApi

/**
 * Only stores the api as service. Nothing is called at construction.
 */
class UserApiImpl(val service: WorkspaceApi) : UserApi
