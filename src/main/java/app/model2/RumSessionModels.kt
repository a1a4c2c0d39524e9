package app.model2

// RUM event model types parsed in app/model2/AppUtils.kt and FeedbackScreens.kt (parseDownload,
// parseViewEventSession, parseCustomTimings), with the JSON names of the RUM event schema.

/** A resource's download timing: duration and start, in nanoseconds. */
data class Download(val duration: Long, val start: Long)

/** A view's custom timings, by name. */
data class CustomTimings(val additionalProperties: Map<String, Long>)

/** The session of a view event. */
data class ViewEventSession(
    val id: String,
    val type: ViewEventTypeJava,
    val hasReplay: Boolean?,
    val startReason: SessionStartReasonJava?,
    val isActive: Boolean?,
)

/** The session type of a view event. */
enum class ViewEventTypeJava { USER, SYNTHETICS, CI_TEST }

/** The session type of an error event (ErrorEventSession): the same three types. */
typealias ErrorEventSessionType = ViewEventTypeJava

/** Why a session started. */
enum class SessionStartReasonJava {
    USER_APP_LAUNCH, INACTIVITY_TIMEOUT, MAX_DURATION, EXPLICIT_STOP, BACKGROUND_LAUNCH, PREWARM,
    FROM_NON_INTERACTIVE_SESSION
}

/** The JSON name of each session type. */
object ViewEventTypeNames {
    fun fromInteger(type: ViewEventTypeJava): String = when (type) {
        ViewEventTypeJava.USER -> "user"
        ViewEventTypeJava.SYNTHETICS -> "synthetics"
        ViewEventTypeJava.CI_TEST -> "ci_test"
    }
}

/** The JSON name of each start reason. */
object SessionStartReasonNames {
    fun fromInteger(reason: SessionStartReasonJava): String = reason.name.lowercase()
}
