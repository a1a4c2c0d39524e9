/*
 * Wraps Koin's Android getKoinScope extension as a static call.
 */
package koinext

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

// koinext = org.koin.android.ext.android: ScopeAccess.scopeOf = ComponentCallbacks.getKoinScope().
object ScopeAccess {
    /**
     * Any ComponentCallbacks, such as an Activity, can be passed.
     */
    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()
}
