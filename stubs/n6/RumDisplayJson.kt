// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: a_2.z = Display.fromJsonObject (its viewport).
package n6

fun a_2.z(json: com.google.gson.JsonObject): app.model2.RumDisplay = app.model2.rumParsing("Display") {
    val viewport = json.get("viewport")?.asJsonObject
    app.model2.RumDisplay(viewport?.get("width")?.asNumber, viewport?.get("height")?.asNumber)
}
