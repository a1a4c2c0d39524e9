// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: b_2.y = Os.fromJsonObject.
package v7

fun b_2.y(json: com.google.gson.JsonObject): app.model2.RumOs = app.model2.rumParsing("Os") {
    app.model2.RumOs(json.get("name").asString, json.get("version").asString, json.get("version_major").asString)
}
