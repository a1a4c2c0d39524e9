/*
 * Referral data returned by the API, with every field optional. Its custom serializer reads the
 * referee list serializer from the companion.
 */
package app.network.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ReferralDataApiModelSerializer::class)
data class ReferralDataApiModel(
    val code: String? = null,
    val accountReferral: AccountReferralApiModel? = null,
    val referees: List<RefereeApiModel>? = null,
) {

    companion object {

        /**
         * Only slot 2 holds a serializer, a list of RefereeApiModelSerializer. Slots 0 and 1 stay
         * null, and the serializer supplies its own.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(
            RefereeApiModelSerializer,
        ))
    }
}
