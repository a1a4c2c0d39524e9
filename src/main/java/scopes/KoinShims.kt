/*
 * Exposes Koin's root scope qualifier under two names, rootScope and defaultTag, both set from the
 * same value.
 */
package scopes

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// scopes: ScopeRegistry.rootScope / defaultTag = Koin ScopeRegistry.rootScopeQualifier.
object ScopeRegistry {
    @JvmField
    val rootScope: Qualifier = ScopeRegistry.rootScopeQualifier

    @JvmField
    val defaultTag: Qualifier = ScopeRegistry.rootScopeQualifier
}
