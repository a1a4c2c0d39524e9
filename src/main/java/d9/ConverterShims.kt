package d9

import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

// d9 = retrofit2.converter.kotlinx.serialization: a_2(contentType, json) = Factory, the Retrofit
// converter that reads and writes bodies with the app's Json.
fun a_2(contentType: MediaType, json: Ei.c_2): Converter.Factory = json.format.asConverterFactory(contentType)
