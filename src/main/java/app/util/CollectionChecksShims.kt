@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused")

package app.util

// kotlinx.collections.immutable.internal.ListImplementation index checks as the first commit calls them.

import kotlinx.collections.immutable.internal.ListImplementation

fun checkElementIndex(index: Int, size: Int) = ListImplementation.checkElementIndex(index, size)

fun checkPositionIndex(index: Int, size: Int) = ListImplementation.checkPositionIndex(index, size)
