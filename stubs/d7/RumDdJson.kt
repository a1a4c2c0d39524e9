// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: a_2.u = ActionEvent.Dd.fromJsonObject.
package d7

fun a_2.u(json: com.google.gson.JsonObject): app.model2.RumDd = app.model2.rumParsing("Dd") {
    app.model2.RumDd(json.get("browser_sdk_version")?.asString, json.get("session")?.asJsonObject?.get("plan")?.asNumber)
}
