package o8

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

// o8 = retrofit2's builder: r_2(2) = Retrofit.Builder() (the Int is the default-arguments mask),
// b = baseUrl, a = client, c = converterFactories(), c() = build().
fun r_2(@Suppress("UNUSED_PARAMETER") defaultsMask: Int): Retrofit.Builder = Retrofit.Builder()

fun Retrofit.Builder.b(baseUrl: String): Retrofit.Builder = baseUrl(baseUrl)

var Retrofit.Builder.a: OkHttpClient
    get() = build().callFactory() as OkHttpClient
    set(value) { client(value) }

val Retrofit.Builder.c: MutableList<Converter.Factory> get() = converterFactories()

fun Retrofit.Builder.c(): Retrofit = build()
