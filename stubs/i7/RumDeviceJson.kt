// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: b_2.L = Device.fromJsonObject (type unboxed, see q5.x_2.z).
package i7

fun b_2.L(json: com.google.gson.JsonObject): app.model2.RumDevice = app.model2.rumParsing("Device") {
    val type = json.get("type").asString
    app.model2.RumDevice(
        (1..7).first { q5.x_2.z(it) == type },
        json.get("name")?.asString,
        json.get("model")?.asString,
        json.get("brand")?.asString,
        json.get("architecture")?.asString,
    )
}
