package media.entity

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AnglesEntityModelSerializerTest {

    // The first commit's serializer writes and reads the same JSON as the plugin's serializer of
    // the model, and a missing angle is a missing field.
    @Test
    fun matchesThePluginSerializer() {
        val model = AnglesEntityModel(12, -7)
        val text = Json.encodeToString(AnglesEntityModelSerializer, model)

        assertEquals("""{"angleX":12,"angleY":-7}""", text)
        assertEquals(Json.encodeToString(AnglesEntityModel.serializer(), model), text)
        assertEquals(model, Json.decodeFromString(AnglesEntityModelSerializer, """{"angleY":-7,"angleX":12}"""))
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(AnglesEntityModelSerializer, """{"angleX":12}""")
        }
    }
}
