/*
 * Appends four strings to one builder, in order: a, b, c, d.
 */
package network;

public final class NetworkTypeMapper {
	public static void appendAll(final StringBuilder builder, final String a, final String b, final String c, final String d) {
		builder.append(a).append(b).append(c).append(d);
	}
}
