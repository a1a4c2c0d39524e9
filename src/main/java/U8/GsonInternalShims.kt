package U8

import com.google.gson.JsonElement
import com.google.gson.stream.JsonReader

// U8 = com.google.gson.internal (Gson): d_2 = Streams (i = parse); j = a JsonObject's member entry
// set (LinkedTreeMap.EntrySet) and i_2 its iterator, both seen through the Map API.
typealias j = MutableSet<MutableMap.MutableEntry<String, JsonElement>>

typealias i_2 = MutableIterator<MutableMap.MutableEntry<String, JsonElement>>

object d_2 {
    @JvmStatic
    fun i(reader: JsonReader): JsonElement = com.google.gson.internal.Streams.parse(reader)
}

/** LinkedTreeMap's entry iterator: b = nextNode (the next entry). */
fun i_2.b(): MutableMap.MutableEntry<String, JsonElement> = next()
