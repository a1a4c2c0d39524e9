/*
 * Maps a Kotlin class to a serializer through one method.
 */
package app.serial;

import kotlin.reflect.KClass;

public interface SerializerLookup {
    kotlinx.serialization.KSerializer serializerFor(KClass kClass);
}
