/*
 * Gives code holding a raw Composer the current ViewModelStoreOwner, read from the composition
 * local inside runComposable; the result may be null.
 */
package app.viewmodel

// LocalViewModelStoreOwner.current as the first commit calls it.

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelOwners {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = composer.runComposable { LocalViewModelStoreOwner.current }
}
