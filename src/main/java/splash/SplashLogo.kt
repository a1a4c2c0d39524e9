package splash

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.FontVariantChoice
import app.text.HeadlineText
import app.theme.compose.AppColors
import com.cyvinor.realtors.R

/**
 * The splash screen's logo (AbstractClientBase.ViewModelScreen), centred in the screen's
 * ConstraintLayout: the app's name, as no logo image is among the app's resources.
 */
@Composable
fun ConstraintLayoutScope.SplashLogo() {
    val logo = createRef()
    HeadlineText(
        text = stringResource(R.string.app_name),
        modifier = androidx.compose.ui.Modifier.constrainAs(logo) { centerTo(parent) },
        color = AppColors.gradientStart,
        weight = FontVariantChoice.BOLD,
    )
}
