package localization

import android.content.Context
import java.util.Locale

// localization.LocalizationSdk = app.quarobex.Quarobex, the localization SDK's static entry point
// (MainActivity's attachBaseContext, getResources, getMenuInflater).
typealias LocalizationSdk = app.quarobex.Quarobex

/**
 * The locale of a language tag ("fr", "fr_FR" or "fr-FR"); a blank tag gives the context's current
 * locale.
 */
fun toLocale(context: Context, language: String): Locale =
    if (language.isBlank()) context.resources.configuration.locales[0]
    else Locale.forLanguageTag(language.replace('_', '-'))
