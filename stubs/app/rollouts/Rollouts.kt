// Stand-ins for firebase-config-interop's rollouts types (com.google.firebase.remoteconfig.interop
// .rollouts: RolloutAssignment, its AutoValue builder and RolloutsState; not served), as
// app.util3.DataHolder builds them from rollout metadata.
package app.rollouts

class RolloutEntry(
    @JvmField val rolloutId: String,
    @JvmField val variantId: String,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String,
    @JvmField val templateVersion: Long,
) {
    override fun equals(other: Any?): Boolean = other is RolloutEntry && other.rolloutId == rolloutId &&
        other.variantId == variantId && other.parameterKey == parameterKey &&
        other.parameterValue == parameterValue && other.templateVersion == templateVersion

    override fun hashCode(): Int = listOf(rolloutId, variantId, parameterKey, parameterValue, templateVersion).hashCode()

    companion object {
        /** RolloutAssignment.ROLLOUT_ASSIGNMENT_JSON_ENCODER's key. */
        @JvmField val encoderId: Any = RolloutEntry::class.java
    }
}

/** The AutoValue builder: setFlags bit 1 marks templateVersion as set. */
class RolloutBuilder {
    @JvmField var rolloutId: String? = null
    @JvmField var variantId: String? = null
    @JvmField var parameterKey: String? = null
    @JvmField var parameterValue: String? = null
    @JvmField var templateVersion: Long = 0L
    @JvmField var setFlags: Int = 0

    fun build(): RolloutEntry {
        if (setFlags != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
            throw IllegalStateException("Missing required properties")
        }
        return RolloutEntry(rolloutId!!, variantId!!, parameterKey!!, parameterValue!!, templateVersion)
    }
}

/** RolloutsState.create(assignments). */
class RolloutsSnapshot(@JvmField val rolloutAssignments: Set<*>)
