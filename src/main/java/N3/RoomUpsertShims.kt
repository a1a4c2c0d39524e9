// Obfuscated androidx.room.EntityUpsertionAdapter (room-runtime 2.6.1). The first argument is the
// kind of the merged class the code names; every call passes 18, the upsertion adapter.
package N3

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter

typealias l_2<T> = EntityUpsertionAdapter<T>

@Suppress("UNUSED_PARAMETER")
fun <T> l_2(
    kind: Int,
    insertionAdapter: EntityInsertionAdapter<T>,
    updateAdapter: EntityDeletionOrUpdateAdapter<T>
): EntityUpsertionAdapter<T> = EntityUpsertionAdapter(insertionAdapter, updateAdapter)
