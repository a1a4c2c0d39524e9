/*
 * Dialog notice holding its texts, button callbacks and properties, with an id taken from the high
 * bits of a random UUID.
 */
package app.notice

import java.util.UUID

data class Dialog(
    val title: String,
    val text: String,
    val confirmButtonText: String,
    val dismissButtonText: String?,
    val onConfirmButtonClick: () -> Unit,
    val onDismissButtonClick: (() -> Unit)?,
    val onDismissed: (() -> Unit)?,
    val properties: NoticeProperties,
    override val id: Long = UUID.randomUUID().mostSignificantBits,
) : Notice
