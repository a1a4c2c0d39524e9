package observers

import java.util.Date

/** What last happened to an observed photo, as its labels read it. */
sealed interface ObserverEvent

/** The photo's capture started, at [date] (null when not known). */
class StartCapture(val date: Date?) : ObserverEvent

/** Sending the photo failed. */
object PushError : ObserverEvent

/**
 * An observed photo as app.common.util.SharedUtilsKt labels it (getEventLabel, getDescriptionText):
 * its last event (null while none), its position in the capture, whether it was sent, whether it was
 * listed in a capture, and the label of its failure.
 */
class ObserverContainer(
    val type: ObserverEvent?,
    private val position: Int,
    private val pushedPhoto: Boolean,
    private val listedInCapture: Boolean,
    private val errorLabel: String
) {
    fun index(): Int = position

    fun hasPushedPhoto(): Boolean = pushedPhoto

    fun hasBeenListedInCapture(): Boolean = listedInCapture

    fun label(): String = errorLabel
}
