/*
 * Visuals handed to SnackbarHostState.showSnackbar; NoticeHostContent reads isError from them to
 * choose the container colour.
 */
package app.notice

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/** Snackbar visuals carrying an error flag; the flag takes no part in equality. */
class MessageSpec(
    override val message: String,
    val isError: Boolean,
    override val actionLabel: String? = null,
) : SnackbarVisuals {
    /**
     * Every spec has no dismiss action and a short duration.
     */
    override val withDismissAction: Boolean = false
    override val duration: SnackbarDuration = SnackbarDuration.Short

    /**
     * Both fixed properties are compared too, so in practice two specs are equal when message and
     * actionLabel match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as MessageSpec
        if (message != other.message) return false
        if (actionLabel != other.actionLabel) return false
        if (withDismissAction != other.withDismissAction) return false
        return duration == other.duration
    }

    /**
     * Hashes the same fields that equals compares, so equal specs have equal hashes.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null actionLabel hashes to 0 (Kotlin's nullable hashCode).
        result = 31 * result + actionLabel.hashCode()
        result = 31 * result + withDismissAction.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }
}
