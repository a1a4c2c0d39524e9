/*
 * Routes calls on a bound two-argument function reference to a branch picked by index. Each branch
 * casts the receiver and both arguments to its own types, so a mismatched pairing throws
 * ClassCastException. Six of the eight branches launch a suspending action on the receiver view
 * model's viewModelScope with its io dispatcher, then return Unit at once without waiting. Branch
 * 2 computes an optional flag from a Descriptor element, stores it on an ElementMarker and returns
 * it. The fallback returns whatever a FocusableHostView's focus request gives.
 */
package app.verification

import account.OpenEmailInboxEvent
import androidx.lifecycle.viewModelScope
import app.analytics2.Track
import focus.FocusDirectionKey
import geometry.Bounds
import json.ElementMarker
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.login2.LoginViewModel
import login.SubmitCredentialsAction
import app.login2.ValidateAndCreateAction
import media.feedback.FeedbackViewModel
import media.feedback.UpdateUserInputLambda
import onboarding.OnboardingViewModel
import onboarding.SendSignalLambda
import z1.FocusableHostView
import schema.Descriptor

/**
 * Bound two-argument function reference; [index] selects which target the call is routed to.
 */
class DelegatingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        // Indexes 0 to 6 pick named branches; any other value, including negatives, falls through
        // to the focus request.
        when (index) {
            0 -> {
                val email = first as String
                val code = second as String
                val viewModel = receiver as EmailVerificationViewModel
                // Tracked synchronously, before either launched job starts running.
                viewModel.trackEvent(Track("Open Email Inbox CTA", mapOf("screen" to "Email Verification")))
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    SubmitVerificationAction(viewModel, email, code).run()
                }
                // A separate job from the submission, so the two may run in any order or at once.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    ResendCodeAction(viewModel, OpenEmailInboxEvent).run()
                }
                return Unit
            }
            1 -> {
                val email = first as String
                val code = second as String
                val viewModel = receiver as EmailVerificationViewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    SubmitVerificationAction(viewModel, email, code).run()
                }
                return Unit
            }
            2 -> {
                val descriptor = first as Descriptor
                // Any Number is accepted and narrowed, so a Long 2 becomes the Int 2.
                val elementIndex = (second as Number).toInt()
                val marker = receiver as ElementMarker
                // A missing element counts as optional only if it is required yet nullable.
                val isOptional = !descriptor.isElementOptional(elementIndex) &&
                    descriptor.getElementDescriptor(elementIndex).isNullable
                // Example: a required, nullable element yields true; an optional element yields
                // false whatever its nullability.
                marker.isOptional = isOptional
                // Unlike the other branches, this returns a Boolean rather than Unit.
                return isOptional
            }
            3 -> {
                val email = first as String
                val password = second as String
                val viewModel = receiver as LoginViewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    SubmitCredentialsAction(viewModel, email, password).run()
                }
                return Unit
            }
            // Same inputs as branch 3, but runs ValidateAndCreateAction instead of
            // SubmitCredentialsAction.
            4 -> {
                val email = first as String
                val password = second as String
                val viewModel = receiver as LoginViewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    ValidateAndCreateAction(viewModel, email, password).run()
                }
                return Unit
            }
            5 -> {
                val key = first as String
                val enabled = second as Boolean
                val viewModel = receiver as OnboardingViewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    // The action takes enabled first, then the view model, then key, unlike the
                    // call's argument order.
                    SendSignalLambda(enabled, viewModel, key).run()
                }
                return Unit
            }
            6 -> {
                val items = first as List<*>
                val text = second as String
                val viewModel = receiver as FeedbackViewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    UpdateUserInputLambda(viewModel, items, text).run()
                }
                return Unit
            }
            else -> {
                // Nullable casts let a null direction or bounds through; a value of another type
                // still throws.
                val direction = first as FocusDirectionKey?
                val bounds = second as Bounds?
                return (receiver as FocusableHostView).requestFocusFrom(direction, bounds)
            }
        }
    }
}
