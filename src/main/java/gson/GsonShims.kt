package gson

// com.google.gson (Gson) under the package name app.model2.ParserUtilsKt imports.

typealias JsonObject = com.google.gson.JsonObject
typealias JsonParseException = com.google.gson.JsonParseException
