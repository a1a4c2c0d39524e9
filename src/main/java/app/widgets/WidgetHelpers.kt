package app.widgets

// Helpers AbstractStreamDecoder calls through one object: the app's primary (loading) button and
// Collections.singletonList.

import androidx.compose.runtime.Composer
import app.compose.AvatarSize
import app.compose.StatusStyle
import app.compose.TextAlignChoice
import app.util6.AppUtils

object WidgetHelpers {
    @JvmStatic fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    /** AppUtils.LoadingButton, the button with an optional icon and a progress indicator while loading. */
    @JvmStatic fun primaryButton(
        modifier: Z0.r_2, text: String, iconRes: Int?, enabled: Boolean, isLoading: Boolean, backgroundColor: g1.v_2?,
        disabledBackgroundColor: g1.v_2?, contentColor: g1.v_2?, size: AvatarSize?, iconAlignment: TextAlignChoice?,
        style: StatusStyle?, onClick: Function0<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = AppUtils.LoadingButton(
        modifier, text, iconRes, enabled, isLoading, backgroundColor, disabledBackgroundColor, contentColor, size,
        iconAlignment, style, onClick, composer, changed, changed1, defaults
    )
}
