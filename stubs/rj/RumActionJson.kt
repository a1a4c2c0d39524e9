// Stand-in (Datadog RUM, com.datadoghq:dd-sdk-android-rum, not served): the fromJson of an ActionEvent part under
// the merged holder's member name: c_2.E = ActionEvent.ActionEventAction.fromJsonObject (type unboxed, see q5.x_2.m).
package rj

object c_2 {
    @JvmStatic fun E(json: com.google.gson.JsonObject): app.model2.RumAction = app.model2.rumParsing("ActionEventAction") {
        val type = json.get("type").asString
        app.model2.RumAction(
            (1..7).first { q5.x_2.m(it) == type },
            json.get("id")?.asString,
            json.get("loading_time")?.asLong,
            json.get("target")?.asJsonObject?.get("name")?.asString,
        )
    }
}
