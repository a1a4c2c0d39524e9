// appcompat.ThemeDelegate(Impl) = androidx.appcompat.app.AppCompatDelegate (appcompat 1.7.0).
// The callers inline setDefaultNightMode: writing nightMode is that public call, which also
// re-applies day/night to every live delegate, so the delegate set left to the callers is empty.
package appcompat

import androidx.appcompat.app.AppCompatDelegate
import androidx.collection.ArraySet
import java.lang.ref.WeakReference

typealias ThemeDelegateImpl = AppCompatDelegate

abstract class ThemeDelegate {
    companion object {
        var nightMode: Int
            get() = AppCompatDelegate.getDefaultNightMode()
            set(value) = AppCompatDelegate.setDefaultNightMode(value)

        val delegatesLock = Any()

        val activityDelegates = ArraySet<WeakReference<AppCompatDelegate>>()
    }
}

/** AppCompatDelegate.applyDayNight(); the two flags are the internal call's. */
fun AppCompatDelegate.applyNightMode(allowRecreation: Boolean, isLocalNightMode: Boolean): Boolean =
    applyDayNight()
