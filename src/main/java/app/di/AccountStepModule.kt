package app.di

import app.callback.CallbackViewModel
import app.login2.LoginViewModel
import app.verification.EmailVerificationViewModel
import auth.AuthSession
import onboarding.OnboardingViewModel
import org.koin.dsl.module

/**
 * The account flow's step view models (app.model2.StepLayout resolves them with koinViewModel),
 * which no module of the tree held: factories, like startModule's, each taking what Koin holds.
 * startModule includes it.
 */
val accountStepModule = module {
    factory { AuthSession(get()) }
    factory { LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { EmailVerificationViewModel(get(), get(), get(), get(), get()) }
    factory { OnboardingViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { CallbackViewModel(get(), get(), get(), get(), get(), get()) }
}
