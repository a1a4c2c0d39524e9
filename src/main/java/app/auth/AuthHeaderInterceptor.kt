package app.auth

import D.D0_2
import Hi.J_2
import Hi.w_2
import Mi.e_2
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
) : w_2 {

    override fun a(chain: e_2): J_2 = chain.b(
        chain.e.b().apply {
            // Holding the store's monitor keeps this read from interleaving with other code that
            // locks the same store.
            synchronized(accessTokenStore) {
                val accessToken = accessTokenStore.getAccessToken().getValueOrNull()
                // Removing the header first leaves exactly one bearer header; without a token the
                // request keeps its original headers.
                if (accessToken != null) {
                    (e as D0_2).s("Authorization")
                    K("Authorization", "Bearer $accessToken")
                }
            }

            // Sent on every path except those starting with /customer/user, which get it only when
            // the path contains /disable.
            workspaceIdStore.getWorkspaceId().getValueOrNull()?.also { accessKeyId ->
                if (!chain.e.a.b().startsWith("/customer/user") ||
                    chain.e.a.b().contains("/disable")
                ) {
                    K("Cyvinor-Workspace-ID", accessKeyId)
                }
            }

            val deviceConfig = deviceInfoProvider.getConfig()
            K(
                "Cyvinor-App-UserId",
                // Empty when no user id is stored
                userIdStore.get().getValueOrNull().orEmpty()
            )
            K("Cyvinor-App-Version", "4.9.1 (22423)")
            K("Cyvinor-OS-Version", deviceConfig.osName)
            K("Cyvinor-Client-Type", "android")

            val locale = Locale.getDefault().toString()
            K("locale", locale)
        }.q()
    )

}
