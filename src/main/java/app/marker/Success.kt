/*
 * Pairs a Receiver step with a logo alpha and a back-handler flag, as Dispatcher.
 */
package app.marker

data class Success(
    val step: Receiver,
    val logoAlpha: Float,
    val enableBackHandler: Boolean,
) : Dispatcher
