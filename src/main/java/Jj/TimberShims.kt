package Jj

import timber.log.Timber

// Jj = Timber: c_2.a = Timber.Forest; a, b and c are its (message, args) calls. Which level R8
// renamed to which letter is read from the messages: a ≈ d (progress), b ≈ w, c ≈ e (errors).
class c_2 private constructor() {
    fun a(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun b(message: String?, vararg args: Any?) = Timber.w(message, *args)

    fun c(message: String?, vararg args: Any?) = Timber.e(message, *args)

    companion object {
        @JvmField
        val a = c_2()
    }
}

// Timber.a(message, args) as app/media/scheduling/MediaViewModel calls it on Timber's companion:
// the same level as c_2.a (debug).
fun Timber.Forest.a(message: String?, vararg args: Any?) = Timber.d(message, *args)
