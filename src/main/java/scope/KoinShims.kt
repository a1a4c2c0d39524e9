/*
 * Exposes Koin's root scope qualifier as RootScope.rootQualifier, read once when the object first
 * loads.
 */
package scope

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// scope: RootScope.rootQualifier = Koin ScopeRegistry.rootScopeQualifier.
object RootScope {
    @JvmField
    val rootQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
}
