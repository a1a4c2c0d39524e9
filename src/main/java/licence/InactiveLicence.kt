package licence

/**
 * No active licence; status says whether the free trial ended or the subscription was cancelled.
 */
data class InactiveLicence(val status: LicenceStatusKind) : LicenceState
