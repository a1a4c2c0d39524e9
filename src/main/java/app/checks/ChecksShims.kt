// com.google.android.gms.common.internal.Preconditions (play-services-basement) under app.checks.
package app.checks

import com.google.android.gms.common.internal.Preconditions

/**
 * Holder object; the extension functions below hang off it, so callers write Checks.checkProvided
 * and the like.
 */
object Checks {
    @JvmStatic
    fun checkNotEmpty(string: String?): String = Preconditions.checkNotEmpty(string)
}

/** dagger.internal.Preconditions.checkNotNullFromProvides, as the merged provider lambdas call it. */
fun Checks.checkProvided(reference: Any?): Any {
    // A null reference throws NullPointerException with Dagger's @Provides message. Any other
    // value comes back unchanged, so a provider can wrap its result in one call.
    if (reference == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    return reference
}

/** Preconditions.checkNotMainThread(message). */
fun Checks.checkNotMainThread(message: String) = Preconditions.checkNotMainThread(message)

/** Preconditions.checkNotGoogleApiHandlerThread(). */
fun Checks.checkNotHandlerThread() = Preconditions.checkNotGoogleApiHandlerThread()

/** Preconditions.checkNotNull(reference, message). */
fun <T : Any> Checks.checkNotNull(reference: T?, message: Any): T {
    // The message is turned into text only when the reference is null, so its toString runs only
    // on failure.
    if (reference == null) {
        throw NullPointerException(message.toString())
    }
    return reference
}
