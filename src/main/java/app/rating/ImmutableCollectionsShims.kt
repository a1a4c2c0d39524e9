package app.rating

// kotlinx.collections.immutable under the names the rating actions use: toDataSource =
// toPersistentList, EMPTY = persistentListOf().

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

internal fun <T> Iterable<T>.toDataSource(): PersistentList<T> = toPersistentList()

internal val EMPTY: PersistentList<Nothing> = persistentListOf()
