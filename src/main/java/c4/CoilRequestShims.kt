package c4

import coil.request.CachePolicy
import coil.request.ImageRequest

// Obfuscated names of Coil 2 (io.coil-kt:coil-base) ImageRequest as the first commit calls them:
// g_2 = ImageRequest.Builder, its fields c = data, u/v/w = memory/disk/network cache policy (R8's
// unboxed enum: ordinal + 1, so 1 = ENABLED), a() = build().
typealias g_2 = ImageRequest.Builder

var ImageRequest.Builder.c: Any?
    get() = build().data
    set(value) {
        data(value)
    }

var ImageRequest.Builder.u: Int
    get() = build().memoryCachePolicy.ordinal + 1
    set(value) {
        memoryCachePolicy(CachePolicy.entries[value - 1])
    }

var ImageRequest.Builder.v: Int
    get() = build().diskCachePolicy.ordinal + 1
    set(value) {
        diskCachePolicy(CachePolicy.entries[value - 1])
    }

var ImageRequest.Builder.w: Int
    get() = build().networkCachePolicy.ordinal + 1
    set(value) {
        networkCachePolicy(CachePolicy.entries[value - 1])
    }

fun ImageRequest.Builder.a(): ImageRequest = build()
