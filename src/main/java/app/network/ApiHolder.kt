package app.network

import app.auth.errors.WrongCredentialsError
import app.network.api.AuthApi
import app.state2.ErrorResult

/**
 * The auth API client SignInFlow signs in with and TokenRefresher refreshes tokens with (Koin
 * single in app.defaults.ModuleLambda 6 and album3.KoinModuleLambda 13).
 */
class ApiHolder(@JvmField val api: AuthApi) {

    /**
     * Error callback of the login call: a 401 is a wrong e-mail or password; every other code
     * gives null, the generic error.
     */
    fun onRequestFailed(code: Int): Any? =
        if (code == 401) ErrorResult<Any?>(WrongCredentialsError()) else null
}
