package app.ui

import album3.AlbumRemoteDataSource
import album3.MediaRepository
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.album.repository.AlbumRepository
import app.album.sync.AccountLookup
import app.album.sync.AlbumDetailsUpdater
import app.album.sync.CreateAlbumUseCase
import app.album.sync.IoDispatcher
import app.album.sync.SettingsRepository
import app.album3.AlbumInformationDomainModel
import app.albumdescription.AlbumDescriptionInformationDataUiModel
import app.albumdescription.AlbumDescriptionInformationTagUiModel
import app.albumdescription.FilledAddressSelectionState
import app.coroutines.CoroutineDispatchers
import app.editor.cache.EditorDraftCache
import app.notice.NoticeQueue
import app.photos.PhotoEditQueue
import app.settings.SettingsStore
import app.state2.SuccessResult
import app.strings.StringResolver
import app.user2.UserRepository
import app.work.Validator
import description.DescriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import testsupport.TestBackend
import userdata.UserApiImpl

/**
 * The description information form: once the screen gives the album, the view model's state
 * holds the album's stored information (address, property type, area, rooms, tags) and the
 * button is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditorStateViewModelTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theFormShowsTheAlbumsStoredInformation() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val session = backend.signIn()
        val localSource = MediaRepository(context, backend.db.albumDao(), backend.db.albumInformationDao())
        val repository = AlbumRepository(localSource, AlbumRemoteDataSource(session.api))
        val (localId, remoteId) = runBlocking {
            val id = (CreateAlbumUseCase(repository, session.userProvider)("12 Garden Lane", Date()) as SuccessResult).data
            assertTrue(AccountLookup(repository, session.userProvider).resolve(id) is SuccessResult)
            val remote = repository.localSource.observeAlbum(id).first()!!.remoteId!!
            localSource.saveAlbum(
                id,
                AlbumInformationDomainModel.EMPTY.copy(
                    albumRemoteId = remote, address = "12 Garden Lane", propertyType = "apartment",
                    surfaceArea = 64f, roomCount = 3, bedroomCount = 2, selectedTags = listOf("terrace", "garden"),
                ),
            )
            id to remote
        }
        val viewModel = EditorStateViewModel(
            SettingsStore(UserRepository(backend.db.userDao(), UserApiImpl(session.api))),
            CoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
            SettingsRepository(repository),
            NoticeQueue(),
            StringResolver(context),
            PhotoEditQueue(),
            AlbumDetailsUpdater(repository),
            DescriptionRepository(EditorDraftCache()),
            Validator(),
            IoDispatcher(localSource),
            null,
        )

        viewModel.itemFlow.value = localId
        @Suppress("OPT_IN_USAGE")
        val loaded = GlobalScope.async(Dispatchers.IO) {
            // The loader fills the form's flows one after the other: wait for the first and the last.
            viewModel.uiState.first {
                (it as AlbumDescriptionInformationDataUiModel).tags.isNotEmpty() && it.addressViewState is FilledAddressSelectionState
            } as AlbumDescriptionInformationDataUiModel
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!loaded.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(loaded.isCompleted)
        val state = runBlocking { loaded.await() }
        assertEquals(localId, state.albumLocalId)
        assertEquals(remoteId, state.albumRemoteId)
        assertEquals(FilledAddressSelectionState("12 Garden Lane"), state.addressViewState)
        assertEquals("apartment", state.selectedPropertyTypeId)
        assertEquals(64f, state.area)
        assertEquals(3, state.roomCount)
        assertEquals(2, state.bedRoomCount)
        assertEquals(
            listOf(AlbumDescriptionInformationTagUiModel("garden", "garden", true), AlbumDescriptionInformationTagUiModel("terrace", "terrace", true)),
            state.tags,
        )
        assertTrue(state.isButtonEnabled)
    }
}
