/*
 * Cleans up a name by running one of five string transformations, each chosen by an enum
 * constant's kind. The steps lower-case the text in the US locale, keep it only if it starts with
 * a letter a–z, replace disallowed characters, shorten it by what j.e0 and j.f0 report, or cap it
 * at 200 characters. The STARTS_WITH_LETTER step is the only one that can return null.
 */
package app.analytics

import gi.j
import java.util.Locale

enum class NameSanitizerStep(
    kind: Int
) : (String) -> String? {
    LOWER_CASE(0),
    STARTS_WITH_LETTER(1),
    REPLACE_INVALID_CHARS(2),
    TRIM_AFTER_COLON(3),
    TRUNCATE(4);

    val kind = kind

    override fun invoke(input: String): String? {
        val arg = input
        // The kind chooses the branch, and any kind outside 0–3 falls through to truncation.
        when (kind) {
            0 -> {
                val locale = Locale.US
                val lc = arg.lowercase(locale)
                return lc
            }
            1 -> {
                val nameCache = arg
                var result: String? = null
                var shouldIncrement = false
                // An empty string, or one starting with anything outside a–z (a digit, underscore
                // or capital), gives null, so "9abc" → null while "abc" → "abc".
                val chOrNull = nameCache.firstOrNull()
                if (chOrNull != null) {
                    val ch = chOrNull
                    if (ch in 'a'..'z') {
                        shouldIncrement = true
                    }
                }
                if (shouldIncrement) {
                    result = nameCache
                }
                return result
            }
            2 -> {
                val name = arg
                // Anything other than a–z, 0–9, underscore, colon, dot, slash or hyphen becomes
                // "_", so "My Name!" → "_y__ame_".
                return "[^a-z0-9_:./-]".toRegex().replace(name, "_")
            }
            3 -> {
                val logDebug = arg
                var logFilePath = logDebug
                if (j.e0(logFilePath, ':')) {
                    logFilePath = logFilePath.substring(0, j.f0(logFilePath))
                }
                return logFilePath
            }
            else -> {
                val logError = arg
                var imageData = logError
                // 0xc8 equals 200, the cut length, so a 250-character name keeps its first 200 and
                // anything shorter passes unchanged.
                if (logError.length > 0xc8) {
                    imageData = logError.substring(0, 200)
                }
                return imageData
            }
        }
    }
}
