@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package P0

// Obfuscated name of androidx.compose.runtime.collection MutableVector as the first commit calls it.

import androidx.compose.runtime.collection.MutableVector

typealias a_2<T> = MutableVector<T>

/** MutableVector(content) with no items yet. */
fun <T> a_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

/** MutableVector.add. */
fun <T> MutableVector<T>.c(element: T): Boolean = add(element)
