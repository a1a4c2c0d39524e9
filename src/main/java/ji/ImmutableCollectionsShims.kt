package ji

// Obfuscated names of kotlinx.collections.immutable as the first commit uses them.

import kotlinx.collections.immutable.ImmutableList

typealias d_2<E> = ImmutableList<E>

typealias b_2<E> = ImmutableList<E>

typealias e_2<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>

/** c_2 = PersistentList.Builder. */
typealias c_2<E> = kotlinx.collections.immutable.PersistentList.Builder<E>
