package app.selection

// kotlin.collections first(list) as the first commit calls it: the item a selection falls back to.

fun <T> defaultItem(items: List<T>): T = items.first()
