package tokenapi

import app.network.api.AuthApi

/** The auth service the token refresh calls (`service.refreshToken`). */
class TokenApi(val service: AuthApi)
