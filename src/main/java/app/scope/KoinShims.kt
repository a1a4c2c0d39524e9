/*
 * Gives Java callers Koin's root scope qualifier as a static field.
 */
package app.scope

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// app.scope: RootScope.qualifier = Koin ScopeRegistry.rootScopeQualifier.
object RootScope {
    @JvmField
    val qualifier: Qualifier = ScopeRegistry.rootScopeQualifier
}
