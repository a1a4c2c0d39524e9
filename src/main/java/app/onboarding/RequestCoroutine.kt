/*
 * Suspending step that returns whatever the request handler's source.request() produces.
 */
package app.onboarding

class RequestCoroutine(val viewModel: SplashViewModel) {
    suspend fun run(): Any? {
        return viewModel.requestHandler.source.request()
    }
}
