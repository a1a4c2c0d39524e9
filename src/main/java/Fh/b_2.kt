@file:Suppress("ClassName")

package Fh

import app.signup.SignupViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound function reference without arguments; kind picks the target. Kind 13 is the
 * sign-up view model's onSignInClicked, as app.util6.AppUtils.SignUpScreen binds it.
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
            else -> TODO("Fh.b_2 kind $kind")
        }
        return Unit
    }
}
