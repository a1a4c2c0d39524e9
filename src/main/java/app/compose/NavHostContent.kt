package app.compose

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.helpers.AppUtils
import app.notice.JetPack2
import app.notice.NoticeSink
import org.koin.compose.koinInject
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.main2.NavRouteLambda
import com.cyvinor.realtors.core.navigation.routes.SplashScreenRoute

/**
 * Navigation host contents chosen by kind. Kind 6 is the app's NavHost (kind 7: it starts at the
 * splash and its graph is built by NavRouteLambda(24)) under the notice host, which shows what the
 * view models queue on the app's notice queue (snackbars, toasts, dialogs).
 */
class NavHostContent(private val navController: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            6 -> composer.runComposable {
                val queue = koinInject<JetPack2>()
                AppUtils.ViewModelEventHost(queue, queue as NoticeSink, NavHostContent(navController, 7), currentComposer, 0)
            }
            7 -> composer.runComposable {
                NavHost(navController as NavHostController, startDestination = SplashScreenRoute,
                    builder = NavRouteLambda(24) as NavGraphBuilder.() -> Unit)
            }
            else -> TODO("NavHostContent kind $kind")
        }
    }
}
