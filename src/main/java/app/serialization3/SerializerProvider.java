/*
 * Each call to serializer() returns the companion serializer of ReferralEntry.
 */
package app.serialization3;

public final class SerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReferralEntry.Companion.serializer();
    }
}
