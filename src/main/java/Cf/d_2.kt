@file:Suppress("ClassName")

package Cf

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound two-argument function reference; kind picks the target. Kind 5 is the
 * self-onboarding view model's onCountryPicked(code, isPhoneCountry), as
 * app.ui.support.ComposeUtils.PhoneNumberScreen binds it; onboarding.OnboardingViewModel declares it
 * but is still out of the build, so the kind is written when the view model comes in.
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
            else -> TODO("Cf.d_2 kind $kind")
        }
    }
}
