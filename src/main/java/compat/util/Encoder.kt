package compat.util

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Date text in the given pattern (the callers use "yyyy-MM-dd'T'HH:mm:ss'Z'"), both ways.
 */
object Encoder {

    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern).format(date)

    @JvmStatic
    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern).parse(text)!!
}
