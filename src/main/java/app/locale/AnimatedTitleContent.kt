package app.locale

import N0.runComposable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import app.theme.compose.ColorPalette
import com.cyvinor.realtors.R

/**
 * The create-album sheet's "error message animation" content (ComposableSingletons.lambdaContent):
 * it captures nothing, so it draws the same error line whenever the view state holds an error.
 */
object AnimatedTitleContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.runComposable {
        Text(
            text = stringResource(R.string.error_generic),
            modifier = Modifier.padding(horizontal = Dp(Dimens.spacingLarge)),
            color = ColorPalette.paletteG,
        )
    }
}
