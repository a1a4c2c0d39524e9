@file:Suppress("ClassName")

package androidx.lifecycle

import com.google.android.material.datepicker.h_2
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import serialization.json.JsonCodec
import serialization.json.encode

/**
 * g0_2: an R8-merged class under androidx.lifecycle (kind, a, b, c), as network.adapter.ConverterFactory
 * builds it (kind 10) and app.util3.DataHolder's cancelScheduled reads a scheduled one: b the
 * ScheduledFuture, c the AtomicBoolean cancel flag.
 */
open class g0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) :
    Converter<Any?, RequestBody> {

    /**
     * Kind 10, ConverterFactory's request body converter (a the content type, b the value's
     * serializer, c the holder of the JSON codec): the value encoded to JSON text by the codec, as
     * the body of that content type. The response side is app.util3.DataHolder's kind 16.
     */
    override fun convert(value: Any?): RequestBody {
        val holder = c as h_2
        @Suppress("UNCHECKED_CAST")
        val serializer = b as SerializationStrategy<Any?>
        val text = (holder.b as JsonCodec).encode(serializer, value)
        return text.toRequestBody(a as MediaType)
    }
}
