/*
 * Exposes Koin's root scope qualifier as a static field for Java-style callers.
 */
package app.di.qualifier

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

// app.di.qualifier: QualifierHolder.ROOT = Koin ScopeRegistry.rootScopeQualifier.
object QualifierHolder {
    @JvmField
    val ROOT: Qualifier = ScopeRegistry.rootScopeQualifier
}
