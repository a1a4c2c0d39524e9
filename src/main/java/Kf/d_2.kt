@file:Suppress("ClassName")

package Kf

import domain.locale.CountryDomainModel
import onboarding.InitValuesFunctionReference
import onboarding.OnboardingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound six-argument function reference; kind picks the target. Kind 0 is the
 * self-onboarding view model's onButtonClicked (firstname, lastname, phone number, phone prefix,
 * country, referral code), as app.ui.support.ComposeUtils.PhoneNumberScreen binds it; it runs
 * through onboarding.InitValuesFunctionReference.
 */
class d_2(
    arity: Int,
    private val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, 0),
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        when (kind) {
            0 -> InitValuesFunctionReference(receiver as OnboardingViewModel)(
                p1 as String, p2 as String, p3 as String, p4 as String, p5 as CountryDomainModel, p6 as String
            )
            else -> TODO("Kf.d_2 kind $kind")
        }
        return Unit
    }
}
