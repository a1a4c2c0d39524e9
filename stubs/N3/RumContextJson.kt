// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: f_2.x = Context.fromJsonObject.
package N3

fun f_2.x(json: com.google.gson.JsonObject): app.model2.RumContext = app.model2.rumParsing("Context") {
    app.model2.RumContext(app.model2.rumProperties(json, emptySet()))
}
