package locale;

import app.quarobex.LocaleDefinition;

import java.util.Locale;

public final class LocaleUtil {

	/**
	 * Language, country and script of the locale; empty country or script become null.
	 */
	public static LocaleDefinition convert(final Locale locale) {
		final LocaleDefinition definition = new LocaleDefinition();
		definition.language = locale.getLanguage();
		definition.country = locale.getCountry().isEmpty() ? null : locale.getCountry();
		definition.script = locale.getScript().isEmpty() ? null : locale.getScript();
		return definition;
	}
}
