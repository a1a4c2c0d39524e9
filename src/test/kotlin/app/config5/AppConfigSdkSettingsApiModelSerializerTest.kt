package app.config5

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class AppConfigSdkSettingsApiModelSerializerTest {

    // The hand-written serializer runs through the real Json: a missing key stays null and a null
    // field is left out when written back.
    @Test
    fun roundTripsThroughJson() {
        val text = """{"callback_url":"https://example.test/cb"}"""

        val model = Json.decodeFromString(AppConfigSdkSettingsApiModelSerializer, text) as AppConfigSdkSettingsApiModel

        assertEquals(AppConfigSdkSettingsApiModel(null, "https://example.test/cb"), model)
        assertEquals(text, Json.encodeToString(AppConfigSdkSettingsApiModelSerializer, model))
    }
}
