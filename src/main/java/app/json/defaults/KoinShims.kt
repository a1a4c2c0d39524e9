package app.json.defaults

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// app.json.defaults: JsonDefaults.config = Koin ScopeRegistry.rootScopeQualifier (the scope
// qualifier of the serialization2 module's definitions).
object JsonDefaults {
    @JvmField
    val config: Qualifier = ScopeRegistry.rootScopeQualifier
}
