/*
 * Encodes and decodes LocalesAndCountriesApiModel as two optional list elements: locales at index
 * 0 and countries at index 1. Both directions take the list serializers from the model's companion
 * childSerializers array by position and cast them to the types each call needs, so that array's
 * order must match this descriptor. Absent elements decode as null. Null elements are written only
 * when the format asks for defaults.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LocalesAndCountriesApiModelSerializer :
    GeneratedSerializer<LocalesAndCountriesApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.cyvinor.realtors.core.network.models.LocalesAndCountriesApiModel",
            generatedSerializer = this,
            elementsCount = 2
        ).apply {
            addElement(name = "locales", isOptional = true)
            addElement(name = "countries", isOptional = true)
        }

    /**
     * Wraps the companion's list serializers in nullable because both properties are nullable
     * lists. Positions 0 and 1 must stay locales then countries. The generic casts are unchecked,
     * so a swapped order would not fail on this line.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            (LocalesAndCountriesApiModel.childSerializers[0] as KSerializer<List<LocaleApiModel>>).nullable,
            (LocalesAndCountriesApiModel.childSerializers[1] as KSerializer<List<CountryApiModel>>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): LocalesAndCountriesApiModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once per call from the companion and cast below, per index, to the element type
        // that index holds.
        val childSerializers=LocalesAndCountriesApiModel.childSerializers
        var locales: List<LocaleApiModel>? = null
        var countries: List<CountryApiModel>? = null
        var decoding=true
        mainDecodingLoop@ while(decoding){
            when(val fieldIndex=compositeDecoder.decodeElementIndex(descriptor)){
                CompositeDecoder.DECODE_DONE->{
                    decoding=false
                }
                0->{
                    // previousValue hands over the list decoded so far for this index, and the
                    // decoder decides whether to use it.
                    locales=compositeDecoder.decodeNullableSerializableElement(
                         descriptor = descriptor,
                         index = 0,
                         deserializer = childSerializers[0] as KSerializer<List<LocaleApiModel>?>,
                         previousValue=locales
                    )
                }
                1->{
                    countries=compositeDecoder.decodeNullableSerializableElement(
                         descriptor = descriptor,
                         index = 1,
                         deserializer = childSerializers[1] as KSerializer<List<CountryApiModel>?>,
                         previousValue=countries
                    )
                }
                else->{
                    throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An empty input object yields null for both lists, not empty lists.
        return LocalesAndCountriesApiModel(locales=locales,countries=countries)
    }

    override fun serialize(encoder: Encoder, value: LocalesAndCountriesApiModel) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers=LocalesAndCountriesApiModel.childSerializers
        // Writes locales when it is non-null or when defaults are requested. An empty list is
        // non-null, so it is still written.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.locales!=null)compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = childSerializers[0] as KSerializer<List<LocaleApiModel>?>,
            value = value.locales
        )
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.countries!=null)compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = childSerializers[1] as KSerializer<List<CountryApiModel>?>,
            value = value.countries
        )
        compositeEncoder.endStructure(descriptor)
    }
}
