// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: J_2.l0 = Synthetics.fromJsonObject.
package E3

fun J_2.l0(json: com.google.gson.JsonObject): app.model2.RumSynthetics = app.model2.rumParsing("Synthetics") {
    app.model2.RumSynthetics(json.get("test_id").asString, json.get("result_id").asString, json.get("injected")?.asBoolean)
}
