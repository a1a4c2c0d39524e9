package formcontrols

/** The album list's sort order: the app's SortOrder (NEW_TO_OLD, OLD_TO_NEW, A_Z, Z_A). */
typealias AlbumSortOrder = app.compose.SortOrder
