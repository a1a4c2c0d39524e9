/*
 * Joins two strings with String.concat; a null for either throws NullPointerException.
 */
package strings;

public final class StringUtil {
	public static String concat(final String first, final String second) {
		return first.concat(second);
	}
}
