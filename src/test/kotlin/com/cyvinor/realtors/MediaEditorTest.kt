package com.cyvinor.realtors

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.MediaVersion
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testsupport.agentSeed
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The AI editor from a media's details. It runs in a sandbox of its own (legacy graphics): the
 * editor left open keeps the next app start of a shared sandbox on its splash.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MediaEditorTest : AppFlowTest() {
    /** Tests of that sandbox that start the application without this base leave its singletons set. */
    @Before
    fun freshSingletons() = resetAppSingletons()

    @Test
    fun anEnhancedMediaOpensInTheAiEditorAndItsToolsAreSelected() {
        // The edit button shows for an enhanced media (a second version) of a workspace with the editor.
        openAlbumWithTwoMedias(
            agentSeed(workspaceConfig = """{"miveRel":{"magicEraser":true}}"""),
        ) { server -> server.state.media.forEach { it.versions += MediaVersion("v2-${it.uuid}", it.versions[0].key, it.versions[0].key, Date(), "enhanced") } }
        openFirstMedia()
        waitFor { "Edit with AI" in text() }
        ShadowChoreographer.setPaused(true)
        click("Edit with AI")
        assertTrue(text().toString(), listOf("Home staging", "Sky replacement", "Wall painting", "Magic eraser", "Floor replacement", "Quick edit").all { it in text() })

        // A tab's click selects its tool (the frames of the pager's scroll run in bounded steps:
        // the editor's image animation never stops requesting frames).
        click("Magic eraser")
        repeat(60) { ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16)) }
        idle()
        val selected = nodes().single { it.config.getOrNull(SemanticsProperties.Selected) == true }
        assertTrue(selected.labels().toString(), "Magic eraser" in selected.labels())
    }
}
