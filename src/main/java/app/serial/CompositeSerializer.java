/*
 * Serializer that can report the element serializers it wraps.
 */
package app.serial;

public interface CompositeSerializer extends kotlinx.serialization.KSerializer {
    kotlinx.serialization.KSerializer[] getInners();
}
