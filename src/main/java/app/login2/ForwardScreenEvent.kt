package app.login2

import account.EmailVerificationState

class ForwardScreenEvent(private val viewModel: LoginViewModel,
                         private val event: EmailVerificationState) {
    suspend operator fun invoke() {
        // Passes the verification state unchanged to sessionStore.emit.
        viewModel.sessionStore.emit(event)
    }
}
