package app.http.util

// okhttp3.internal Util's format as app.http.PathBuilder calls it.

object Formatting {
    @JvmStatic fun format(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)
}
