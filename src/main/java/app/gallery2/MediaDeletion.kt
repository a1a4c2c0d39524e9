package app.gallery2

/** What the gallery's delete action is handed (app.address.ActionRunner case 15): a [Media]. */
sealed interface MediaDeletion

/** A gallery media to delete, by its local id. */
data class Media(@JvmField val localId: Int) : MediaDeletion
