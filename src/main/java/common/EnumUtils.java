/*
 * Returns prefix followed by name; a null part becomes the text null.
 */
package common;

public final class EnumUtils {
	public static String concat(final String prefix, final String name) {
		return prefix + name;
	}
}
