// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member names: o_2.o0 = Usr, n0 = CiTest, p0 = ResourceEvent.Provider.
package F

fun o_2.o0(json: com.google.gson.JsonObject): app.model2.RumUsr = app.model2.rumParsing("Usr") {
    app.model2.RumUsr(
        json.get("id")?.asString,
        json.get("name")?.asString,
        json.get("email")?.asString,
        app.model2.rumProperties(json, setOf("id", "name", "email")),
    )
}

fun o_2.n0(json: com.google.gson.JsonObject): app.model2.RumId = app.model2.rumParsing("CiTest") {
    app.model2.RumId(json.get("test_execution_id").asString)
}

fun o_2.p0(json: com.google.gson.JsonObject): app.model2.RumProvider = app.model2.rumParsing("Provider") {
    app.model2.RumProvider(json.get("domain")?.asString, json.get("name")?.asString, json.get("type")?.asString)
}
