package S8

// S8 = com.google.gson (Gson): q_2 = JsonObject, n_2 = JsonElement, r_2 = JsonParseException,
// t_2 = JsonSyntaxException, o_2 = JsonIOException; the readable names are Gson's own.
typealias q_2 = com.google.gson.JsonObject

typealias n_2 = com.google.gson.JsonElement

typealias r_2 = com.google.gson.JsonParseException

typealias t_2 = com.google.gson.JsonSyntaxException

typealias o_2 = com.google.gson.JsonIOException

typealias JsonObject = com.google.gson.JsonObject

typealias JsonElement = com.google.gson.JsonElement

typealias JsonParseException = com.google.gson.JsonParseException

// p_2 = JsonNull.
typealias p_2 = com.google.gson.JsonNull

// Gson members under their obfuscated names: JsonObject o = get, a = its members; JsonElement
// j = getAsString, e = getAsJsonArray; JsonArray a = its elements.
fun com.google.gson.JsonObject.o(memberName: String): com.google.gson.JsonElement = get(memberName)
val com.google.gson.JsonObject.a: MutableMap<String, com.google.gson.JsonElement> get() = asMap()
fun com.google.gson.JsonElement.j(): String = asString
fun com.google.gson.JsonElement.e(): com.google.gson.JsonArray = asJsonArray
val com.google.gson.JsonArray.a: List<com.google.gson.JsonElement> get() = asList()

// JsonElement h = getAsLong, i = getAsNumber, a = getAsBoolean, f = getAsJsonObject.
fun com.google.gson.JsonElement.h(): Long = asLong
fun com.google.gson.JsonElement.i(): Number = asNumber
fun com.google.gson.JsonElement.a(): Boolean = asBoolean
fun com.google.gson.JsonElement.f(): com.google.gson.JsonObject = asJsonObject
