/*
 * Adapts three bound function references to one three-argument invoke, casting the untyped
 * arguments and the bound receiver to the types each case expects. Kinds 0 and 1 start coroutines
 * and return Unit without waiting. Kind 0 runs signup in the view model's scope on its IO
 * dispatcher, and kind 1 runs the rating feedback action in the holder's scope on the provider's
 * dispatcher. Any other kind runs at once, combining display density and font scale into a value
 * used to build the object passed with the view to z1.G_2.a.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.signup

import androidx.lifecycle.viewModelScope
import app.rating.AlbumNameHandler as AlbumControlsViewHolder
import app.rating.SendRatingFeedbackAction
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import z1.t_2
import f1.*

// One adapter class serves several bound references; kind selects which one is invoked.
class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // The arguments arrive as Any?, so an argument of the wrong type for the chosen kind
        // throws ClassCastException at its cast.
        return when (kind) {
            0 -> {
                val email = p1 as String
                val password = p2 as String
                val confirmPassword = p3 as String
                val viewModel = boundReceiver as SignupViewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    SignupLambda(viewModel, email, password, confirmPassword)
                }
                Unit
            }
            1 -> {
                val value = (p1 as Number).toInt()
                val items = p2 as List<*>
                val text = p3 as String
                val holder = boundReceiver as AlbumControlsViewHolder
                holder.viewModelScope.launch(holder.dispatcherProvider.dispatcher) {
                    SendRatingFeedbackAction(holder, value, text, items as List<Pair<String, Boolean>>)()
                }
                Unit
            }
            else -> {
                // This branch accepts only a null first argument and throws before it casts the
                // other two.
                if (p1 != null) {
                    throw ClassCastException()
                }
                val decorationSize = (p2 as f1.f_2).a
                @Suppress("UNCHECKED_CAST")
                val drawDecoration = p3 as Function1<Any?, Unit>
                val view = boundReceiver as t_2
                val resources = view.context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                // Density and font scale both come from the view's own resources, so they follow
                // that view's current configuration.
                val viewDensity = U1.c_2(density, fontScale)
                val shadowBuilder = c1.a_2(viewDensity, decorationSize, drawDecoration)
                z1.G_2.a.a(view, null, shadowBuilder)
            }
        }
    }
}
