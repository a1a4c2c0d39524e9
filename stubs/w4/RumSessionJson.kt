// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: a_2.G = ActionEventSession.fromJsonObject (type unboxed: user, synthetics, ci_test).
package w4

fun a_2.G(json: com.google.gson.JsonObject): app.model2.r0_2 = app.model2.rumParsing("ActionEventSession") {
    val type = json.get("type").asString
    app.model2.r0_2(
        json.get("id").asString,
        listOf("user", "synthetics", "ci_test").indexOf(type).let { if (it < 0) throw NoSuchElementException(type) else it + 1 },
        json.get("has_replay")?.asBoolean,
    )
}
