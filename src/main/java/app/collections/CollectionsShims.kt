package app.collections

// Obfuscated holder of kotlinx.collections.immutable's empty persistent vector
// (SmallPersistentVector.EMPTY), as the first commit reads it: h_2.c.

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object h_2 {
    @JvmField
    val c: PersistentList<Nothing> = persistentListOf()
}

// The empty persistent list under the name DrawsCollections: used as the list itself and as
// DrawsCollections.EMPTY.
object DrawsCollections : kotlinx.collections.immutable.ImmutableList<Nothing> by persistentListOf() {
    @JvmField
    val EMPTY: PersistentList<Nothing> = persistentListOf()
}

/** kotlin: listOf(*items) and arrayListOf(*items), as app.util4.PlatformHelpers calls them. */
object ListBuilders {
    @JvmStatic fun <T> listOfItems(items: Array<T>): List<T> = listOf(*items)
    @JvmStatic fun <T> arrayListOfItems(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}

/** kotlin: MutableList.removeLast. */
object ListOps {
    @JvmStatic fun <T> pop(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
// kotlinx.collections.immutable ImmutableList under the name the referral model (feature.referral) and
// the Java view models import: app.collections.DataSource.
typealias DataSource = kotlinx.collections.immutable.ImmutableList<Any?>
