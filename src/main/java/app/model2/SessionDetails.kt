/*
 * Holds the nullable fields read from a session JSON object by toSessionDetails, with
 * field-by-field equality, a null-tolerant hash and a string form labelled Dd.
 */
package app.model2

class SessionDetails(
    val session: DdSession?,
    val browserSdkVersion: String?,
    val spanId: String?,
    val traceId: String?,
    val rulePsr: Number?,
    val discarded: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDetails) return false
        if (this.session != other.session) return false
        if (this.browserSdkVersion != other.browserSdkVersion) return false
        if (this.spanId != other.spanId) return false
        if (this.traceId != other.traceId) return false
        // Number equality uses the boxed type's equals, so values of different numeric classes,
        // such as 1 and 1.0, compare unequal.
        if (this.rulePsr != other.rulePsr) return false
        if (this.discarded != other.discarded) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts at 0, and each null field adds 0 before the running total is multiplied
        // by 31.
        var result = 0
        // The hash uses the session's plan (its one field), while equals compares whole session objects.
        result = 31 * result + (session?.plan?.hashCode() ?: 0)
        result = 31 * result + (browserSdkVersion?.hashCode() ?: 0)
        result = 31 * result + (spanId?.hashCode() ?: 0)
        result = 31 * result + (traceId?.hashCode() ?: 0)
        result = 31 * result + (rulePsr?.hashCode() ?: 0)
        result = 31 * result + (discarded?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Dd(session=$session, browserSdkVersion=$browserSdkVersion, spanId=$spanId, traceId=$traceId, rulePsr=$rulePsr, discarded=$discarded)"
    }
}
