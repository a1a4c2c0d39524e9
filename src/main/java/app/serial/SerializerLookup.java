package app.serial;

import kotlin.reflect.KClass;

public interface SerializerLookup {
    /**
     * Maps a class to a serializer.
     */
    zi.a_2 serializerFor(KClass kClass);
}
