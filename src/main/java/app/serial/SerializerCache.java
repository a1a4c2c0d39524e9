/*
 * Holds one concurrent map that callers can share across threads.
 */
package app.serial;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
