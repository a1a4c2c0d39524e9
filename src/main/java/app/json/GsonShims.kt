package app.json

import com.google.gson.JsonElement

// app.json.JsonObject = com.google.gson.JsonObject (gson): putString = addProperty, putElement =
// add, asJsonObject() = getAsJsonObject.
typealias JsonObject = com.google.gson.JsonObject

fun JsonObject.putString(property: String, value: String) = addProperty(property, value)

fun JsonObject.putElement(property: String, value: JsonElement) = add(property, value)

fun JsonObject.asJsonObject(): JsonObject = getAsJsonObject()
