@file:Suppress("ClassName")

package Cf

import kotlin.jvm.internal.FunctionReferenceImpl
import onboarding.OnboardingViewModel

/**
 * R8-merged bound two-argument function reference; kind picks the target. Kind 5 is the
 * self-onboarding view model's onCountryPicked(code, isPhoneCountry), as
 * app.ui.support.ComposeUtils.PhoneNumberScreen binds it.
 */
class d_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            5 -> (receiver as OnboardingViewModel).onCountryPicked(p1 as String, p2 as Boolean)
            else -> TODO("Cf.d_2 kind $kind")
        }
        return Unit
    }
}
