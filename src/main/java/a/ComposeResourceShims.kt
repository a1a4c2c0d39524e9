@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package a

// a.a_2 is an R8-merged holder; this is its Compose member (StringResources_androidKt).

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object a_2 {
    /** stringResource(id). */
    @JvmStatic fun N(id: Int, composer: Composer): String = composer.runComposable { stringResource(id) }

    /** stringResource(id, formatArgs). */
    @JvmStatic fun O(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        composer.runComposable { stringResource(id, *(formatArgs as Array<Any>)) }
}

// Play services Tasks (com.google.android.gms:play-services-tasks), merged into the same holder:
// n(task) = Tasks.await(task).
fun a_2.n(task: com.google.android.gms.tasks.Task<*>): Any? = com.google.android.gms.tasks.Tasks.await(task)

/** `a.a_2.k(start, end)` = TextRange(start, end), packed (start high, end low). */
fun a_2.k(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** `a.a_2.j(width, height)` = Size(width, height), packed. */
fun a_2.j(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue
