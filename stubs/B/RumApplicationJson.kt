// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: d_2.u = Application.fromJsonObject.
package B

fun d_2.u(json: com.google.gson.JsonObject): app.model2.RumId = app.model2.rumParsing("Application") {
    app.model2.RumId(json.get("id").asString)
}
