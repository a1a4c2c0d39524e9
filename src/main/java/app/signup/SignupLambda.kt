/*
 * Validates the signup form, records analytics, and then either starts the signup request or
 * publishes the failed validation result. Loading is switched on first, and this function switches
 * it back off only on the failure path.
 */
package app.signup

import account.SignupFormState
import androidx.lifecycle.viewModelScope
import app.analytics2.Track
import app.util5.toEmailFlag
import kotlinx.coroutines.launch
import java.util.Locale

internal fun SignupLambda(
    viewModel: SignupViewModel,
    email: String,
    password: String,
    confirmPassword: String
) {
    viewModel.loadingFlow.value = true
    viewModel.track(
        Track(
            "Signup CTA Clicked",
            mapOf(
                "screen" to "Signup",
                "email_cyvinor" to email.toEmailFlag(),
                "signup_source" to "mobile"
            )
        )
    )
    val emailValid = Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(email)
    // Requires at least eight characters; the dot does not match line breaks, so a password that
    // contains one fails.
    val passwordValid = Regex("^.{8,}$").matches(password)
    val passwordsMatch = confirmPassword == password
    val formState = SignupFormState(emailValid, passwordValid, passwordsMatch)
    if (emailValid && passwordValid && passwordsMatch) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            signupFlow(viewModel, email, password)
        }
        return
    }
    viewModel.formStateFlow.value = formState
    viewModel.loadingFlow.value = false

    // Insertion order fixes the reported order: confirmed password, then email, then password.
    val invalidFields = LinkedHashSet<SignupField>()
    if (!formState.passwordsMatch) {
        invalidFields.add(SignupField.CONFIRMED_PASSWORD)
    }
    if (!formState.emailValid) {
        invalidFields.add(SignupField.EMAIL)
    }
    if (!formState.passwordValid) {
        invalidFields.add(SignupField.PASSWORD)
    }
    val fieldNames = invalidFields.map { it.name.lowercase(Locale.ROOT) }
    // For example, the list [email, password] becomes "email, password" in the error_displayed
    // property.
    val errorDisplayed = fieldNames.toString().replace("[", "").replace("]", "")
    viewModel.track(
        Track(
            "Sign Up Form Error Message",
            mapOf(
                "screen" to "Signup",
                "email_cyvinor" to email.toEmailFlag(),
                "error_displayed" to errorDisplayed
            )
        )
    )
}
