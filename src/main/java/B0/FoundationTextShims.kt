@file:Suppress("ClassName", "DEPRECATION")

package B0

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// B0 = androidx.compose.foundation.text (foundation). t0_2 = ClickableTextKt: c(...) = ClickableText
// with its default-argument mask (1 modifier, 2 style, 3 softWrap, 4 overflow, 5 maxLines, 6 onTextLayout).
object t0_2 {
    @JvmStatic
    fun c(text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
          onTextLayout: Function1<*, *>?, onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.foundation.text.ClickableText(
                text,
                if (defaults and 2 != 0) Modifier else modifier!!,
                if (defaults and 4 != 0) TextStyle.Default else style!!,
                if (defaults and 8 != 0) true else softWrap,
                if (defaults and 16 != 0 || overflow == 1) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
                if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
                if (defaults and 64 != 0 || onTextLayout == null) ({}) else onTextLayout as (androidx.compose.ui.text.TextLayoutResult) -> Unit,
                onClick as (Int) -> Unit)
        }
}
