package com.cyvinor.realtors

import backend.MediaVersion
import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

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
    fun anEnhancedMediaOpensInTheAiEditor() {
        // The edit button shows for an enhanced media (a second version) of a workspace with the editor.
        openAlbumWithTwoMedias(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}],
               "workspaceConfig":{"miveRel":{"magicEraser":true}}}""",
        ) { server -> server.state.media.forEach { it.versions += MediaVersion("v2-${it.uuid}", it.versions[0].key, it.versions[0].key, Date(), "enhanced") } }
        openFirstMedia()
        waitFor { "Edit with AI" in text() }
        ShadowChoreographer.setPaused(true)
        click("Edit with AI")
        assertTrue(text().toString(), listOf("Home staging", "Sky replacement", "Wall painting", "Magic eraser", "Floor replacement", "Quick edit").all { it in text() })
    }
}
