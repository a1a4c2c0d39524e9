@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package d1

// d1 = androidx.compose.ui.draw under R8 names: c_2 = CacheDrawScope, `a` = its cacheParams (the
// BuildDrawCacheParams whose layoutDirection the selection handle's image is drawn with).

typealias c_2 = androidx.compose.ui.draw.CacheDrawScope

val androidx.compose.ui.draw.CacheDrawScope.a: androidx.compose.ui.draw.BuildDrawCacheParams get() = cacheParams
