/*
 * Wraps a call to AppUtils.SignUpForm as a two-argument function of Composer and Int, so that the
 * form can be run again with the same view state and callbacks it was first given; only the
 * composer comes from each call.
 */
@file:Suppress("ClassName")

package If

import N0.M0_2
import androidx.compose.runtime.Composer
import app.util6.AppUtils
import login.viewstate.LoginSignUpViewStateUiModel

/**
 * Restart lambda of app.util6.AppUtils.SignUpForm: reruns it with the original arguments. On
 * build/left-out.txt while app/util6/AppUtils.kt is.
 */
class b_2(
    private val viewState: LoginSignUpViewStateUiModel, private val onEmailChanged: Function1<*, *>,
    private val onPasswordChanged: Function1<*, *>, private val onConfirmedPasswordChanged: Function1<*, *>,
    private val onLegalConsentChanged: Function1<*, *>, private val onSignUpButtonClicked: Function3<*, *, *, *>,
    private val onCGUClicked: Function1<*, *>, private val onSignInClicked: Function0<*>, private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument of invoke is not passed on: the stored changedFlags, with bit 1 set,
     * goes to M0_2.a instead, so a stored value of 6 is passed as 7 and 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) = AppUtils.SignUpForm(
        viewState, onEmailChanged, onPasswordChanged, onConfirmedPasswordChanged, onLegalConsentChanged,
        onSignUpButtonClicked, onCGUClicked, onSignInClicked, composer, M0_2.a(changedFlags or 1)
    )
}
