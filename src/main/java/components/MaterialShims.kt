@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName", "unused")

package components

// androidx.compose.material TextFieldImpl slot lambdas as the first commit calls them.

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.outlineCutout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId

/** The decorated icon slot: Decoration(contentColor = color, content). */
class ColoredContent(private val content: @Composable () -> Unit, private val kind: Int, private val color: Color) {
    @Composable
    operator fun invoke() = androidx.compose.material.Decoration(color, null, null, content)
}

/** The outlined field's border slot: the border box with the label's cutout. */
class OutlineContent(private val kind: Int, private val labelSize: MutableState<Size>, private val padding: PaddingValues,
                     private val border: (@Composable () -> Unit)?) {
    @Composable
    operator fun invoke() =
        Box(Modifier.layoutId(androidx.compose.material.BorderId).outlineCutout(labelSize.value, padding), propagateMinConstraints = true) {
            border?.invoke()
        }
}

/** kotlin.collections statics as the first commit calls them: plus = Collection.plus(element). */
object ListUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> plus(collection: Collection<*>, element: Any?): List<T> = (collection + element) as List<T>

    /** last() of a list (FrameAction). */
    @JvmStatic
    fun last(list: List<*>): Any? = list.last()
}

/** CollectionsKt.collectionSizeOrDefault as app.address.ActionRunner calls it. */
object CollectionUtils {
    @JvmStatic
    fun capacityOf(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
