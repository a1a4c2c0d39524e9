// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: f_2.C = Connectivity.fromJsonObject (status unboxed, see q5.g_2).
package G

fun f_2.C(json: com.google.gson.JsonObject): q5.g_2 = app.model2.rumParsing("Connectivity") {
    val status = json.get("status").asString
    q5.g_2(
        listOf("connected", "not_connected", "maybe").indexOf(status).let { if (it < 0) throw NoSuchElementException(status) else it + 1 },
        json.get("interfaces").asJsonArray.map { element -> q5.r_2.values().first { it.name.lowercase() == element.asString } },
        json.get("cellular")?.asJsonObject?.let { q5.e_2(it.get("technology")?.asString, it.get("carrier_name")?.asString) },
    )
}
