/*
 * Holds a test id, a result id and an optional injected flag. Equality, hashing and the text form
 * use all three fields, in the order testId, resultId, injected rather than constructor order.
 */
package app.model2

class SyntheticsTest(
    val testId: String,
    val injected: Boolean?,
    val resultId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyntheticsTest) return false

        if (testId != other.testId) return false
        if (resultId != other.resultId) return false
        if (injected != other.injected) return false

        return true
    }

    override fun hashCode(): Int {
        // Both ids are non-null and hashed directly; only the optional flag needs the null check.
        var result = testId.hashCode()
        result = 31 * result + resultId.hashCode()
        result = 31 * result + (injected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Synthetics(" +
                "testId=" + testId + ", " +
                "resultId=" + resultId + ", " +
                "injected=" + injected +
                ")"
    }
}
