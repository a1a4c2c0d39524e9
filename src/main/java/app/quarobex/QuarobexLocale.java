/*
 * Value type describing a locale; equals and hashCode use language, country, script and name only,
 * so two instances differing just in localizedName or complete are equal.
 */
package app.quarobex;

/**
 * <p>Model for locale-related info.</p>
 */
public final class QuarobexLocale {

	public String language;
	public String country;
	public String script;
	public String name;
	public String localizedName;
	public boolean complete;

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final QuarobexLocale sLocale = (QuarobexLocale) o;
		// language must be non-null: it is dereferenced without a check here and in hashCode,
		// while the other three fields may be null and then match only null.
		if (!language.equals(sLocale.language)) return false;
		if (country != null ? !country.equals(sLocale.country) : sLocale.country != null)
			return false;
		if (script != null ? !script.equals(sLocale.script) : sLocale.script != null)
			return false;
		return !(name != null ? !name.equals(sLocale.name) : sLocale.name != null);

	}

	@Override
	public int hashCode() {
		int result = language.hashCode();
		result = 31 * result + (country != null ? country.hashCode() : 0);
		result = 31 * result + (script != null ? script.hashCode() : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "QuarobexLocale{"
				+ "language='" + language + '\''
				+ ", country='" + country + '\''
				+ ", script='" + script + '\''
				+ ", name='" + name + '\''
				+ ", localizedName='" + localizedName + '\''
				+ ", complete=" + complete
				+ '}';
	}

}
