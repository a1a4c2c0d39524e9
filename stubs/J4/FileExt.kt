// Stand-in for the safe file lambdas of the Datadog Android SDK v2 (FileExt.kt of
// com.datadoghq:dd-sdk-android-core, not served), obfuscated J4: the File -> result functions that
// app.common.util.SharedUtilsKt.safeFileRead runs (any exception there gives the caller's default).
// b_2: b = exists, d = canWrite, e = canRead, h = length, j = isFile; c_2(charset, 1) = readText.
package J4

import java.io.File
import java.nio.charset.Charset

object b_2 {
    @JvmField val b: (File) -> Any? = { it.exists() }
    @JvmField val d: (File) -> Any? = { it.canWrite() }
    @JvmField val e: (File) -> Any? = { it.canRead() }
    @JvmField val h: (File) -> Any? = { it.length() }
    @JvmField val j: (File) -> Any? = { it.isFile }
}

class c_2(private val charset: Charset, private val kind: Int) : (File) -> Any? {
    override fun invoke(file: File): Any? = when (kind) {
        1 -> file.readText(charset)
        else -> TODO("c_2 kind $kind")
    }
}
