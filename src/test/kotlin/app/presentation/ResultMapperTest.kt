/*
 * Copies the default workspace config so that its main section holds one guideline, and checks
 * that ResultMapper passes that list through unchanged. A null config in the tuple must give an
 * empty guideline list rather than a failure.
 */
package app.presentation

import app.state2.Tuple1
import app.workspace2.ConfigMediaDomainModel
import app.workspace2.GuidelineDomainModel
import app.workspace2.WorkspaceConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The camera guidelines pager pages through the guidelines of the stored workspace config. */
class ResultMapperTest {

    @Test
    fun guidelinesComeFromTheWorkspaceConfig() = runBlocking {
        val guideline = GuidelineDomainModel(
            mapOf("en" to "Stand in a corner"),
            mapOf("en" to "Hold the phone upright"),
            ConfigMediaDomainModel.EMPTY,
            ConfigMediaDomainModel.EMPTY,
        )
        // In this nested copy only main.guidelines differs from DEFAULT, so every other field the
        // mapper might read keeps its default.
        val config = WorkspaceConfig.DEFAULT.copy(main = WorkspaceConfig.DEFAULT.main.copy(guidelines = listOf(guideline)))

        assertEquals(listOf(guideline), ResultMapper().invoke(Tuple1(config)).guidelines)
        assertTrue(ResultMapper().invoke(Tuple1(null)).guidelines.isEmpty())
    }
}
