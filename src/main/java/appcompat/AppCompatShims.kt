// appcompat.ThemeDelegate(Impl) = androidx.appcompat.app.AppCompatDelegate (appcompat 1.7.0).
// The callers inline setDefaultNightMode: writing nightMode is that public call, which itself
// re-applies day/night to every live AppCompat delegate, so the delegate set it leaves to the
// callers stays empty.
package appcompat

import androidx.appcompat.app.AppCompatDelegate
import androidx.collection.ArraySet
import java.lang.ref.WeakReference

abstract class ThemeDelegate {
    companion object {
        var nightMode: Int
            get() = AppCompatDelegate.getDefaultNightMode()
            set(value) = AppCompatDelegate.setDefaultNightMode(value)

        val delegatesLock = Any()

        val activityDelegates = ArraySet<WeakReference<ThemeDelegate>>()
    }
}

class ThemeDelegateImpl(private val delegate: AppCompatDelegate) : ThemeDelegate() {
    /** AppCompatDelegate.applyDayNight(); the two flags are the internal call's. */
    fun applyNightMode(allowRecreation: Boolean, isLocalNightMode: Boolean): Boolean =
        delegate.applyDayNight()
}
