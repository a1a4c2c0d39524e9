package app.common

import java.util.Locale

/**
 * The text of a per-language map (keys like "fr_FR" or "fr") for the device's language: the full
 * locale first, then the language alone, then English; [default] when none is set.
 */
fun localizedValue(default: String, values: Map<String, String?>?): String {
    if (values == null) return default
    val locale = Locale.getDefault()
    return values["${locale.language}_${locale.country}"]
        ?: values[locale.language]
        ?: values["en"]
        ?: default
}
