package app.albumcreate

/**
 * The create-album sheet's event for the album it created, by id: the sheet's host selects it.
 */
data class IndexSelected(@JvmField val index: Int)
