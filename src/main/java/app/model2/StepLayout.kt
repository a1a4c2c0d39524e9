/*
 * Shows one step of the account flow inside a ConstraintLayout: StepLayout places a back button
 * and a fading logo at the top and picks the screen for the Receiver it is given. Each step screen
 * gets its view model from Koin, pushes its prefilled values into it through a LaunchedEffect, and
 * renders its fields from the view model's state flow. Typing and button taps go back to the view
 * model, either directly or through actions launched in a remembered coroutine scope. Every field
 * shows the view model's state, never local state, so an edit appears only once the view model has
 * taken it.
 */
package app.model2

import account.ForgotPassword
import account.OpenEmailInboxEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.analytics2.Track
import app.callback.CallbackViewModel
import app.login2.LoginViewModel
import app.login2.SendNameInputEvent
import app.login2.ValidateAndCreateAction
import app.marker.EmailConfirmation
import app.marker.Hidden
import app.marker.Prefilled
import app.marker.ProfileDetails
import app.marker.Receiver
import app.marker.ResetPassword
import app.marker.SignIn
import app.marker.UserInformation
import app.startup.ConstraintBlocks
import app.theme.compose.Dimens
import app.ui.support.PhoneNumberScreen
import app.util6.AppUtils
import app.verification.EmailVerificationViewModel
import app.verification.ResendCodeAction
import app.verification.SubmitVerificationAction
import com.cyvinor.realtors.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The account flow's current step (StepContent): the back button and the app logo at the top,
 * faded to [logoAlpha], and the step's own screen at the bottom.
 */
@Composable
fun ConstraintLayoutScope.StepLayout(step: Receiver, logoAlpha: Float, onBackClicked: () -> Unit) {
    // Three references, for the back button, the logo and the content column, each tied to one of
    // the shared constraint blocks below.
    val (back, logo, content) = createRefs()
    IconButton(onClick = onBackClicked, modifier = Modifier.constrainAs(back, ConstraintBlocks.TOP_START_CONSTRAINTS)) {
        Icon(painterResource(R.drawable.login_back), contentDescription = null)
    }
    Image(
        painter = painterResource(R.mipmap.ic_launcher_round),
        contentDescription = null,
        modifier = Modifier.constrainAs(logo, ConstraintBlocks.SECONDARY_TOP_START_CONSTRAINTS).alpha(logoAlpha),
    )
    Column(Modifier.constrainAs(content, ConstraintBlocks.BOTTOM_CONSTRAINTS).fillMaxWidth().padding(Dimens.screenPadding)) {
        when (step) {
            is SignIn -> {
                // Any input other than Prefilled gives nulls here, so null e-mail and password are
                // passed on to the sign-in step.
                val prefilled = step.input as? Prefilled
                SignInStep(prefilled?.email, prefilled?.password)
            }
            is EmailConfirmation -> EmailConfirmationStep(step.email, step.password)
            is UserInformation -> {
                // Only a just-created account brings profile details to prefill.
                val details = step.input as? ProfileDetails
                // The credentials and isAccountCreated are passed together with the profile
                // fields, which are all null when the input is not ProfileDetails.
                PhoneNumberScreen(
                    null, step.email, step.password, details?.firstname, details?.lastname,
                    details?.countryCode, details?.phoneNumber, step.isAccountCreated, currentComposer, 0
                )
            }
            is ResetPassword -> ResetPasswordStep(step.email)
            // The first step of a first visit (and of a sign-in left for sign-up): the sign-up form.
            is Hidden -> AppUtils.SignUpScreen(null, currentComposer, 0)
        }
    }
}

/** The sign-in step: e-mail and password (prefilled when given), the sign-in button and the forgotten-password link. */
@Composable
fun SignInStep(email: String?, password: String?, viewModel: LoginViewModel = koinViewModel()) {
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // Because it is keyed on the view model and both values, the prefill is pushed once for each
    // distinct set of keys, not on every recomposition; the user's edits are overwritten only when
    // a key changes.
    LaunchedEffect(viewModel, email, password) {
        viewModel.setCredentials(email, password)
    }
    // The field shows viewState.email, so a keystroke appears only after the launched
    // SendNameInputEvent has updated the view model's state.
    TextField(
        value = viewState.email,
        onValueChange = { scope.launch { SendNameInputEvent(viewModel, it)() } },
        label = { Text(stringResource(R.string.signup_email_label)) },
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.size(Dimens.contentSpacing))
    // Unlike the e-mail field, the password goes straight into passwordState, with no coroutine.
    TextField(
        value = viewState.password,
        onValueChange = { viewModel.passwordState.value = it },
        label = { Text(stringResource(R.string.signup_password_label)) },
        visualTransformation = PasswordVisualTransformation(),
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.size(Dimens.contentSpacing))
    // The action gets the e-mail and password read from viewState at the moment of the click; the
    // button stays disabled while isLoading is true.
    Button(
        onClick = { scope.launch { ValidateAndCreateAction(viewModel, viewState.email, viewState.password)() } },
        enabled = viewState.isButtonEnabled && !viewState.isLoading,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(stringResource(R.string.signup_sign_in))
    }
    // Forgotten password: the account flow's reset-password step, with the e-mail typed so far.
    TextButton(onClick = { viewModel.sendEffect(ForgotPassword(viewState.email)) }, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.signin_forgot_password))
    }
}

/**
 * The e-mail confirmation step: the address the mail went to and the open-inbox button, which
 * tracks the CTA, hands the credentials on to the account flow and asks for the inbox.
 */
@Composable
fun EmailConfirmationStep(email: String, password: String, viewModel: EmailVerificationViewModel = koinViewModel()) {
    val scope = rememberCoroutineScope()
    Text(email)
    Spacer(Modifier.size(Dimens.contentSpacing))
    // Tracking runs on the click itself. The two actions are launched separately on the io
    // dispatcher, so nothing here decides whether verification or the inbox event runs first.
    Button(
        onClick = {
            viewModel.trackEvent(Track("Open Email Inbox CTA", mapOf("screen" to "Email Verification")))
            scope.launch(viewModel.dispatchers.io) { SubmitVerificationAction(viewModel, email, password).run() }
            scope.launch(viewModel.dispatchers.io) { ResendCodeAction(viewModel, OpenEmailInboxEvent).run() }
        },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(stringResource(R.string.phone_form_button))
    }
}

/** The reset-password step: the e-mail (prefilled from sign-in) and the reset button. */
@Composable
fun ResetPasswordStep(email: String, viewModel: CallbackViewModel = koinViewModel()) {
    val viewState by viewModel.uiState.collectAsState()
    // Puts the step's e-mail into the view model when the step appears or that e-mail changes;
    // later typing goes through the same onEmailChanged.
    LaunchedEffect(viewModel, email) {
        viewModel.onEmailChanged(email)
    }
    TextField(
        value = viewState.email,
        onValueChange = viewModel::onEmailChanged,
        label = { Text(stringResource(R.string.email_sheet_placeholder)) },
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.size(Dimens.contentSpacing))
    // Sends the e-mail as the state holds it at click time, which may differ from the e-mail the
    // step was given.
    Button(
        onClick = { viewModel.onResetClicked(viewState.email) },
        enabled = viewState.isButtonEnabled && !viewState.isLoading,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(stringResource(R.string.email_sheet_send))
    }
}
