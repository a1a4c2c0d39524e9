package koinapp

import org.koin.core.Koin
import org.koin.core.KoinApplication

// koinapp = org.koin.core: ContainerApplication() = KoinApplication.init() (KoinApplication's own
// constructor is private), container = KoinApplication.koin.
fun ContainerApplication(): KoinApplication = KoinApplication.init()

val KoinApplication.container: Koin
    get() = koin
