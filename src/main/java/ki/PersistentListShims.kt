@file:Suppress("ClassName", "unused")

package ki

// ki = kotlinx.collections.immutable.implementations.immutableList (internal classes, seen here
// through their public interfaces): h_2 = SmallPersistentVector (a PersistentList), e_2 =
// PersistentVectorBuilder (a PersistentList.Builder).

import kotlinx.collections.immutable.PersistentList

typealias h_2<E> = PersistentList<E>
typealias e_2<E> = PersistentList.Builder<E>

/** PersistentList.addAll(elements). */
fun <E> PersistentList<E>.e(elements: Collection<E>): PersistentList<E> = addAll(elements)

/** PersistentList.builder(). */
fun <E> PersistentList<E>.f(): PersistentList.Builder<E> = builder()

/** PersistentList.Builder.build(). */
fun <E> PersistentList.Builder<E>.f(): PersistentList<E> = build()
