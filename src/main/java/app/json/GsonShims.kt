package app.json

import com.google.gson.JsonElement

// app.json.JsonObject = com.google.gson.JsonObject (gson): putString = addProperty, putElement =
// add, asJsonObject() = getAsJsonObject.
typealias JsonObject = com.google.gson.JsonObject

fun JsonObject.putString(property: String, value: String) = addProperty(property, value)

fun JsonObject.putElement(property: String, value: JsonElement) = add(property, value)

fun JsonObject.asJsonObject(): JsonObject = getAsJsonObject()

// app.json.JsonObj / JsonParseFailure as app.util4.PlatformHelpers names them; asString(), asLong()
// and asObject() = JsonElement.getAsString / getAsLong / getAsJsonObject.
typealias JsonObj = com.google.gson.JsonObject
typealias JsonParseFailure = com.google.gson.JsonParseException

fun JsonElement.asString(): String = getAsString()

fun JsonElement.asLong(): Long = getAsLong()

fun JsonElement.asObject(): JsonObject = getAsJsonObject()

// app.json.JsonParseException as app.ui.helpers.AppHelpers names it.
typealias JsonParseException = com.google.gson.JsonParseException
