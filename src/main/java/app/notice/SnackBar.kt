/*
 * Snackbar notice with a message, a screen name, an optional action with callbacks, an error flag
 * and a random id.
 */
package app.notice

import java.util.UUID

data class SnackBar(
    val message: String,
    val screenName: String,
    val actionLabel: String? = null,
    val dismissOnAction: Boolean = false,
    val onActionPerformed: (() -> Unit)? = null,
    val onDismissed: (() -> Unit)?,
    val isError: Boolean,
    override val id: Long = UUID.randomUUID().mostSignificantBits,
) : Notice
