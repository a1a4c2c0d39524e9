/*
 * Supplies Retrofit with request and response body converters for one MIME type. Each call looks
 * up a serializer for the target Type from the prefs of the JsonCodec in codecHolder.b. It then
 * passes that serializer and codecHolder into a new converter object.
 */
package network.adapter

import http.MimeType

import retrofit2.Converter
import retrofit2.Retrofit

import app.util3.DataHolder

import androidx.lifecycle.g0_2

import com.google.android.material.datepicker.h_2

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import serialization.json.JsonCodec
import serialization.json.prefs
import serialization.serializerForType

/**
 * Used for generating converters for API requests and responses.
 */
internal class ConverterFactory(private val mimeType: MimeType, private val codecHolder: h_2) : Converter.Factory() {

    /**
     * The return type is non-null, so this factory never declines a type and claims every request
     * body type. The annotations are not read.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        // The cast throws ClassCastException if codecHolder.b is not a JsonCodec. It does so when
        // the converter is created, not when a request is sent.
        val typeSerializer = serializerForType((codecHolder.b as JsonCodec).prefs, type)
        return g0_2(10, mimeType, typeSerializer, codecHolder)
    }

    /**
     * Uses the same serializer lookup as the request side and creates a new converter on every
     * call.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val typeSerializer = serializerForType((codecHolder.b as JsonCodec).prefs, type)
        return DataHolder(16, typeSerializer, codecHolder)
    }
}
