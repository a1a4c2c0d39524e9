package app.network.models

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a status body with neither key decodes. The paired serializer
 * omits nulls unless defaults are encoded.
 */
@Serializable(with = MiveRelProcessStatusApiModelSerializer::class)
data class MiveRelProcessStatusApiModel(
    val process: MiveRelProcessStatusDetailsApiModel? = null,
    val data: MiveRelProcessStatusDataApiModel? = null
) {
    // Used by the serializer: a value whose bit is not set in seenFields becomes null.
    constructor(
        seenFields: Int,
        process: MiveRelProcessStatusDetailsApiModel?,
        data: MiveRelProcessStatusDataApiModel?
    ) : this(
        if ((seenFields and 1) == 0) null else process,
        if ((seenFields and 2) == 0) null else data
    )
}
