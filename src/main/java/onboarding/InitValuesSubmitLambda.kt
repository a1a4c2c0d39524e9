/*
 * Captures a context, credentials, optional profile fields and a social-signup flag. On invoke, it
 * passes them unchanged, and in the same order, to the view model's suspending initialize.
 */
package onboarding

import android.content.Context

internal class InitValuesSubmitLambda(
    private val viewModel: OnboardingViewModel,
    private val context: Context,
    private val email: String,
    private val password: String,
    private val firstName: String?,
    private val lastName: String?,
    private val countryCode: String?,
    private val phoneNumber: String?,
    private val isSocialSignup: Boolean
) {
    suspend operator fun invoke() {
        viewModel.initialize(
            context,
            email,
            password,
            firstName,
            lastName,
            countryCode,
            phoneNumber,
            isSocialSignup
        )
    }
}
