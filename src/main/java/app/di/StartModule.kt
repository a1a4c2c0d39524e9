package app.di

import app.config6.BuildEnvironmentProvider
import app.context.ContextHolder
import app.device.DeviceInfoHolder
import app.logging.AccountStoreHolder
import app.logging.UserIdentifier
import contexts.ContextSourceHolder
import envprovider.EnvironmentConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The definitions the Application's start resolves that no module of the tree holds: the logging
 * dependencies (UserIdentifier as AccountStoreHolder, the binding app.module2.KoinModuleLambda(0)
 * adds) and what the analytics set-up reads (EnvironmentConfig). The session and user providers
 * come from app.defaults.ModuleLambda(15); EnvironmentProvider is app.config6.BuildEnvironmentProvider.
 */
val startModule = module {
    single { BuildEnvironmentProvider(androidContext()) } bind DeviceInfoHolder::class
    single { UserIdentifier(androidContext(), get(), get(), get()) } bind AccountStoreHolder::class
    single { EnvironmentConfig(get(), ContextSourceHolder(ContextHolder(androidContext()))) }
}
