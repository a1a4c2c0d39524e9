/*
 * Holds optional lists of locales and countries. Its companion exposes the two list serializers,
 * in element order, which LocalesAndCountriesApiModelSerializer reads by position.
 */
package app.network.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class LocalesAndCountriesApiModel(

    val locales: List<LocaleApiModel>? = null,

    val countries: List<CountryApiModel>? = null

) {

    companion object {

        val childSerializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(LocaleApiModelSerializer),
            ListSerializer(CountryApiModelSerializer)
        )

    }

}
