package app.extras

// koin-compose-viewmodel defaultExtras(owner) as the first commit calls it.

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ExtrasFactory {
    @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = org.koin.viewmodel.defaultExtras(owner)
}
