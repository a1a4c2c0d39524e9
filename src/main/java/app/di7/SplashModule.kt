package app.di7

import app.onboarding.SplashViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The splash screen's view model (AbstractClientBase.ViewModelScreen takes it from koinViewModel()),
 * a plain factory like the screens' view models of screensModule: each request builds a new one.
 */
val splashModule = module {
    factoryOf(::SplashViewModel)
}
