package app.localization

import java.util.Locale

/**
 * The entry of a label map (keys like "fr_FR", "en_GB" or "fr") for the locale key this string
 * holds, or for the device's locale when it is blank: the full key first, then the language alone,
 * then any key of that language. "" when the map has none.
 */
fun String.localized(labels: Map<String, String>?): String {
    if (labels.isNullOrEmpty()) return ""
    val key = ifBlank { Locale.getDefault().toString() }
    val language = key.substringBefore('_').substringBefore('-')
    return labels[key]
        ?: labels[language]
        ?: labels.entries.firstOrNull { it.key.substringBefore('_').substringBefore('-') == language }?.value
        ?: ""
}
