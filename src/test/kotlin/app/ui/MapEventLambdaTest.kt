/*
 * Feeds MapEventLambda an album local id, stored album information, an optional generated
 * description and a loading flag. With a generated draft, its text and transport map replace the
 * stored description. Without one, the stored text is kept.
 */
package app.ui

import album.description.AlbumDescriptionDomainModel
import app.album3.AlbumInformationDomainModel
import app.state2.Tuple4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A generated description wins over the album's stored one and brings its commute details. */
class MapEventLambdaTest {

    @Test
    fun generatedDescriptionWinsAndAddsTransportInfo() {
        val info = AlbumInformationDomainModel.EMPTY.copy(albumRemoteId = "r1", description = "stored")
        val draft = AlbumDescriptionDomainModel("r1", "generated", mapOf("Metro" to "5 min"))
        val model = runBlocking { MapEventLambda()(Tuple4(7, info, draft, true)) }
        assertEquals(7, model.albumLocalId)
        assertEquals("r1", model.albumRemoteId)
        assertEquals("generated", model.description)
        assertEquals(mapOf("Metro" to "5 min"), model.commuteDetails)
        // The same transport map is also nested under the "transport_info" key of the extra data.
        assertEquals(mapOf("transport_info" to mapOf("Metro" to "5 min")), model.extraData)
        assertEquals(true, model.isLoading)
        assertEquals("stored", runBlocking { MapEventLambda()(Tuple4(7, info, null, false)) }.description)
    }
}
