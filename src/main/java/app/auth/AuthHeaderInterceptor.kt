/*
 * Adds authentication and client headers to every outgoing OkHttp request before passing it on.
 * Each call reads the token, workspace id, user id and device config fresh from the injected
 * providers.
 */
package app.auth

import okhttp3.Interceptor
import okhttp3.Response
import app.common.getValueOrNull
import app.device.DeviceInfoHolder
import app.util2.AccessTokenProvider
import app.util2.SessionProvider
import app.util2.UserProvider
import java.util.Locale

class AuthHeaderInterceptor(
    private val accessTokenStore: AccessTokenProvider,
    private val workspaceIdStore: SessionProvider,
    private val userIdStore: UserProvider,
    private val deviceInfoProvider: DeviceInfoHolder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().apply {
            // Reads the token while holding the store's lock, so the read never overlaps other
            // code that locks the same store.
            synchronized(accessTokenStore) {
                val accessToken = accessTokenStore.getAccessToken().getValueOrNull()
                if (accessToken != null) {
                    // Removing first leaves exactly one Authorization header; with no token, any
                    // header already on the request is kept.
                    removeHeader("Authorization")
                    addHeader("Authorization", "Bearer $accessToken")
                }
            }

            // Paths under /customer/user get no workspace header unless they contain /disable:
            // /customer/user/disable gets it, /customer/user/profile does not.
            workspaceIdStore.getWorkspaceId().getValueOrNull()?.also { accessKeyId ->
                if (!chain.request().url.encodedPath.startsWith("/customer/user") ||
                    chain.request().url.encodedPath.contains("/disable")
                ) {
                    addHeader("Cyvinor-Workspace-ID", accessKeyId)
                }
            }

            val deviceConfig = deviceInfoProvider.getConfig()
            addHeader(
                "Cyvinor-App-UserId",
                // Empty when no user id is stored
                userIdStore.get().getValueOrNull().orEmpty()
            )
            addHeader("Cyvinor-App-Version", "4.9.1 (22423)")
            addHeader("Cyvinor-OS-Version", deviceConfig.osName)
            addHeader("Cyvinor-Client-Type", "android")

            // Locale.toString gives forms such as en_US.
            val locale = Locale.getDefault().toString()
            addHeader("locale", locale)
        }.build()
    )

}
