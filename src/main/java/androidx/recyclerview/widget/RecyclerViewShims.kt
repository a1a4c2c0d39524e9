@file:Suppress("ClassName", "unused")

package androidx.recyclerview.widget

// R8 names of two RecyclerView (androidx.recyclerview:recyclerview 1.3.2) classes as
// app.share.SortComparator (kinds 17 and 18, the library's own comparators) reads them. Both real
// classes are package-private in the library, so these are stand-ins written from that use, holding
// only the fields the comparators read:
// p_2 = DiffUtil.Diagonal (a = x), the element of DiffUtil's diagonal comparator;
// z = GapWorker.Task (a = immediate, b = viewVelocity, c = distanceToItem, d = view), the element of
// GapWorker's task comparator.

class p_2(@JvmField val a: Int)

class z(@JvmField val a: Boolean, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: RecyclerView?)
