/*
 * Both fields are read once when their object initializes and hold the same qualifier, so either
 * one matches Koin's root scope.
 */
package registry

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// registry = org.koin.core.registry: Scopes.rootScopeQualifier and Qualifiers.root are
// ScopeRegistry.rootScopeQualifier.
object Scopes {
    @JvmField
    val rootScopeQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
}

object Qualifiers {
    @JvmField
    val root: Qualifier = ScopeRegistry.rootScopeQualifier
}
