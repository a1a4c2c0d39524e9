package app.helpers

import N0.runComposable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object AppUtils {
    // Last over- and underexposure ratios the image quality analyzer measured.
    @JvmField var unsetDoubleA: Double = 0.0
    @JvmField var unsetDoubleB: Double = 0.0

    // The intro's five step contents, one per ContactState stage (app.ui.onboarding.ContactActionContent
    // kind 0): the step's button, Next (intro_pager_next) and Get started (intro_pager_start) on the
    // last; onNext moves on.
    @JvmStatic fun firstStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886428, composer)
    @JvmStatic fun secondStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886428, composer)
    @JvmStatic fun thirdStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886428, composer)
    @JvmStatic fun fourthStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886428, composer)
    @JvmStatic fun fifthStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886426, composer)

    private fun introStep(onNext: Function0<Unit>, buttonText: Int, composer: Composer) = composer.runComposable {
        Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text(stringResource(buttonText)) }
    }
}
