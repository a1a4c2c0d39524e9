package koincontext

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

// koincontext = org.koin.core.context: ContainerRegistry = GlobalContext (lock = the GlobalContext
// monitor startKoin synchronises on, container = the started Koin or null).
object ContainerRegistry {
    @JvmStatic
    val lock: Any
        get() = GlobalContext

    @JvmStatic
    val container: Koin?
        get() = GlobalContext.getOrNull()
}
