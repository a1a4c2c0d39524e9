@file:Suppress("ClassName")

package Fh

import app.signup.SignupViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import onboarding.OnboardingViewModel

/**
 * R8-merged bound function reference without arguments; kind picks the target. Kind 13 is the
 * sign-up view model's onSignInClicked, as app.util6.AppUtils.SignUpScreen binds it; kind 14 the
 * self-onboarding view model's hideCountryPicker (app.ui.support.ComposeUtils.PhoneNumberScreen).
 */
class b_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            13 -> (receiver as SignupViewModel).onSignInClicked()
            14 -> (receiver as OnboardingViewModel).hideCountryPicker()
            else -> TODO("Fh.b_2 kind $kind")
        }
        return Unit
    }
}
