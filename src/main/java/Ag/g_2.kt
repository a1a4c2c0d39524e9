@file:Suppress("ClassName")

package Ag

import app.signup.SignupViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import onboarding.OnboardingViewModel

/**
 * R8-merged bound one-argument function reference; kind picks the target. Kinds 13 to 17 are the
 * sign-up form's view-model methods app.util6.AppUtils.SignUpScreen binds: 13 onEmailChanged,
 * 14 onPasswordChanged, 15 onConfirmedPasswordChanged, 16 onLegalConsentChanged, 17 onCGUClicked
 * (the terms' links). Kinds 19 to 24 are the self-onboarding form's (onboarding.OnboardingViewModel,
 * as app.ui.support.ComposeUtils.PhoneNumberScreen binds them): 19 onCountryPickerError, 20
 * onFirstnameChanged, 21 onLastnameChanged, 22 onPhoneNumberChanged, 23 onReferralCodeChanged, 24
 * showCountryPicker.
 */
class g_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            13 -> (receiver as SignupViewModel).onEmailChanged(p1 as String)
            14 -> (receiver as SignupViewModel).onPasswordChanged(p1 as String)
            15 -> (receiver as SignupViewModel).onConfirmedPasswordChanged(p1 as String)
            16 -> (receiver as SignupViewModel).onLegalConsentChanged(p1 as Boolean)
            17 -> (receiver as SignupViewModel).onCGUClicked(p1 as Map<String, String>)
            19 -> (receiver as OnboardingViewModel).onCountryPickerError(p1 as Int)
            20 -> (receiver as OnboardingViewModel).onFirstnameChanged(p1 as String)
            21 -> (receiver as OnboardingViewModel).onLastnameChanged(p1 as String)
            22 -> (receiver as OnboardingViewModel).onPhoneNumberChanged(p1 as String)
            23 -> (receiver as OnboardingViewModel).onReferralCodeChanged(p1 as String)
            24 -> (receiver as OnboardingViewModel).showCountryPicker(p1 as Boolean)
            else -> TODO("Ag.g_2 kind $kind")
        }
        return Unit
    }
}
