/*
 * Value holder for a session, SDK version and document version. Equality, hashing and the text
 * form all come from these three fields, so instances with equal fields act as the same map key.
 */
package app.model2

class DdContext(
    val session: DdSession?,
    val browserSdkVersion: String?,
    val documentVersion: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DdContext) return false

        if (session != other.session) return false
        if (browserSdkVersion != other.browserSdkVersion) return false
        if (documentVersion != other.documentVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // A null session or version adds 0, and each later field is folded in as 31 times the
        // running result plus its hash, so field order changes the value.
        var result = session?.hashCode() ?: 0
        result = 31 * result + (browserSdkVersion?.hashCode() ?: 0)
        result = 31 * result + documentVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "Dd(session=$session, browserSdkVersion=$browserSdkVersion, documentVersion=$documentVersion)"
    }
}
