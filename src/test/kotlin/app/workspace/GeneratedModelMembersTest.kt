/*
 * Pins the generated toString and hashCode of two domain models to the data-class form, including
 * the exact hash of three Booleans.
 */
package app.workspace

import app.model3.AnglesDomainModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class GeneratedModelMembersTest {

    @Test
    fun toStringAndHashCodeFollowTheDataClassForm() {
        val model = WorkspaceWatermarkDomainModel(true, false, true)
        assertEquals(
            "WorkspaceWatermarkDomainModel(isConfigured=true, isActive=false, isMandatory=true)",
            model.toString()
        )
        // Same fields, same hash; the hash is the data-class fold ((a*31 + b)*31 + c).
        assertEquals(WorkspaceWatermarkDomainModel(true, false, true).hashCode(), model.hashCode())
        // Boolean.hashCode is 1231 for true and 1237 for false, so (true, false, true) gives
        // (1231*31 + 1237)*31 + 1231.
        assertEquals((1231 * 31 + 1237) * 31 + 1231, model.hashCode())
        assertNotEquals(WorkspaceWatermarkDomainModel(false, false, true).hashCode(), model.hashCode())
        assertEquals("AnglesDomainModel(angleX=2, angleY=3)", AnglesDomainModel(2, 3).toString())
    }
}
