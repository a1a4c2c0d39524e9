@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package X0

// Obfuscated name of androidx.compose.runtime.snapshots as the first commit calls it.

typealias v_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
