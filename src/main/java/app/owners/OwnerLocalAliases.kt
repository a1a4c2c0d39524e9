/*
 * Reads the composition's current ViewModelStoreOwner for callers that hold only a Composer.
 */
@file:Suppress("unused")

package app.owners

// Readable rename of LocalViewModelStoreOwner.current used by app.util4.PlatformHelpers.

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner.current. */
object OwnerLocals {
    /**
     * Null when the composition provides no owner.
     */
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = composer.runComposable { LocalViewModelStoreOwner.current }
}
