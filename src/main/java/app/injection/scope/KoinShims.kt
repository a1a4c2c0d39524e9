/*
 * Exposes Koin's root scope qualifier as one static field.
 */
package app.injection.scope

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// app.injection.scope: ScopeDefinitions.ROOT = Koin ScopeRegistry.rootScopeQualifier.
object ScopeDefinitions {
    @JvmField
    val ROOT: Qualifier = ScopeRegistry.rootScopeQualifier
}
