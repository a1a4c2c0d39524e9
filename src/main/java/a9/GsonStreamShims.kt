package a9

// a9 = com.google.gson.stream (Gson): a_2 = JsonReader, d_2 = MalformedJsonException.
typealias a_2 = com.google.gson.stream.JsonReader

typealias d_2 = com.google.gson.stream.MalformedJsonException
