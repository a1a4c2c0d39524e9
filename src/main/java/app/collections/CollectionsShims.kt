package app.collections

// Obfuscated holder of kotlinx.collections.immutable's empty persistent vector
// (SmallPersistentVector.EMPTY), as the first commit reads it: h_2.c.

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object h_2 {
    @JvmField
    val c: PersistentList<Nothing> = persistentListOf()
}
