package app.util5

import android.content.Context
import java.util.Locale

/**
 * The Locale of a locale key as the user's settings store it ("fr_FR", "en" or "de-DE"); a
 * missing or blank key gives the context's current locale.
 */
fun Context.toLocale(key: String?): Locale {
    if (key.isNullOrBlank()) return resources.configuration.locales[0]
    val parts = key.split('_', '-')
    return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
}
