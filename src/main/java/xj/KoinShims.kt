/*
 * Exposes Koin's root scope qualifier as a static field, read once on first use.
 */
package xj

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// xj = org.koin.core.registry: a_2.c = ScopeRegistry.rootScopeQualifier.
object a_2 {
    @JvmField
    val c: Qualifier = ScopeRegistry.rootScopeQualifier
}
