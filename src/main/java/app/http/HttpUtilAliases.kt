package app.http

// Readable rename of okhttp3.internal Util functions used by the first commit.

object HttpUtil {
    @JvmStatic fun format(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)
    @JvmStatic fun isSensitiveHeader(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}
