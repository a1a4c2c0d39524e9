/*
 * Toast notice holding only its message and a random id.
 */
package app.notice

import java.util.UUID

data class Toast(
    val message: String,
    override val id: Long = UUID.randomUUID().mostSignificantBits,
) : Notice
