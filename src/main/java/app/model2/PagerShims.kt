/*
 * Bridges calls that arrive in Compose's compiled calling shape (a Composer, a changed mask and a
 * defaults bitmask) to foundation's HorizontalPager and PagerDefaults.flingBehavior, each wrapped
 * in composer.runComposable. Pagers expects every object argument to be supplied and only swaps in
 * library defaults where a defaults bit is set. DefaultPagers also accepts null for those
 * arguments and fills them from the library. G0_2.a adds nothing and forwards to DefaultPagers, so
 * both pager entry points read the same bits except bit 11. SnapFlings builds a fling behavior a
 * caller can pass as flingBehavior.
 */
package app.model2

// foundation's HorizontalPager and PagerDefaults.flingBehavior as AbstractStreamDecoder.MediaPager calls them.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

/**
 * Holds the strict variant: contentPadding, pageSize, verticalAlignment and flingBehavior are
 * non-null parameters that callers must supply, and changed is never read.
 */
object Pagers {
    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
     * verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection,
     * pageContent)$default: bit 4 beyondViewportPageCount, 5 pageSpacing, 8 userScrollEnabled,
     * 9 reverseLayout, 10 key, 11 pageNestedScrollConnection.
     */
    @JvmStatic fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues, pageSize: PageSize, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Alignment.Vertical, flingBehavior: TargetedFlingBehavior, userScrollEnabled: Boolean,
        reverseLayout: Boolean?, key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?, pageContent: Any,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable {
        // Each flag is tested as (defaults and bit) != 0, because infix and binds tighter than !=.
        // For example, defaults = 272 (16 + 256) takes PagerDefaults.BeyondViewportPageCount,
        // forces userScrollEnabled to true and keeps the caller's pageSpacing, read as dp. A null
        // reverseLayout becomes false. The nested scroll connection falls back to the horizontal
        // default when bit 2048 is set or when none was given.
        HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = if (defaults and 16 != 0) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
            pageSpacing = Dp(if (defaults and 32 != 0) 0f else pageSpacing),
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled,
            reverseLayout = if (defaults and 512 != 0) false else reverseLayout ?: false,
            key = if (defaults and 1024 != 0) null else key.uncheckedCast<((Int) -> Any)?>(),
            pageNestedScrollConnection = if (defaults and 2048 != 0 || pageNestedScrollConnection == null)
                PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal)
            else pageNestedScrollConnection,
            pageContent = pageContent.uncheckedCast<@Composable PagerScope.(Int) -> Unit>()
        )
    }
}

/**
 * Wraps PagerDefaults.flingBehavior in the same compiled calling shape as the pagers and returns
 * its TargetedFlingBehavior.
 */
object SnapFlings {
    /** PagerDefaults.flingBehavior(state, pagerSnapDistance, snapAnimationSpec = snapAnimationSpec)$default: bits 2-4 left to the library. */
    @JvmStatic fun pagerFling(
        state: PagerState, pagerSnapDistance: PagerSnapDistance, snapAnimationSpec: AnimationSpec<Float>,
        composer: Composer, changed: Int, defaults: Int
    ): TargetedFlingBehavior = composer.runComposable {
        // All three arguments are passed whatever defaults holds, so the flag bits and changed
        // never alter the result; the library keeps its own values for its other parameters.
        PagerDefaults.flingBehavior(state = state, pagerSnapDistance = pagerSnapDistance, snapAnimationSpec = snapAnimationSpec)
    }
}

/**
 * HorizontalPager(...)$default as the media editor's pager calls it: the defaulted arguments come
 * as null (contentPadding, pageSize, verticalAlignment, flingBehavior, key, nested scroll) and take
 * the library's defaults; the bits of [defaults] are read as in [Pagers.horizontalPager].
 */
object DefaultPagers {
    /**
     * Lenient variant for callers that pass null for defaulted object arguments instead of setting
     * their bits; changed is never read.
     */
    @JvmStatic fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean,
        reverseLayout: Boolean?, key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?, pageContent: Any,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable {
        // Nulls resolve to PaddingValues() with zero padding, PageSize.Fill,
        // Alignment.CenterVertically and PagerDefaults.flingBehavior(state); the int and boolean
        // arguments follow the same bits as in Pagers. Bit 2048 is not read here, so only a null
        // connection takes the horizontal default. For example, defaults = 1024 with a key lambda
        // still passes key = null, so pages are keyed by their index.
        HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding ?: PaddingValues(),
            pageSize = pageSize ?: PageSize.Fill,
            beyondViewportPageCount = if (defaults and 16 != 0) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
            pageSpacing = Dp(if (defaults and 32 != 0) 0f else pageSpacing),
            verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
            flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = state),
            userScrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled,
            reverseLayout = if (defaults and 512 != 0) false else reverseLayout ?: false,
            key = if (defaults and 1024 != 0) null else key.uncheckedCast<((Int) -> Any)?>(),
            pageNestedScrollConnection = pageNestedScrollConnection
                ?: PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal),
            pageContent = pageContent.uncheckedCast<@Composable PagerScope.(Int) -> Unit>()
        )
    }
}

/**
 * `app.model2.G0_2.a(...)`: the same HorizontalPager(...)$default, read on the merged holder G0_2 as
 * app.common.util.SharedUtilsKt's media pager calls it.
 */
fun G0_2.a(
    state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
    pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean,
    reverseLayout: Boolean?, key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?, pageContent: Any,
    composer: Composer, changed: Int, defaults: Int
) = DefaultPagers.horizontalPager(
    state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
    userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, pageContent, composer, changed, defaults
)
