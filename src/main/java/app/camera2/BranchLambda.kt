/*
 * Dispatches on an integer kind to run one of many small one-argument callbacks, each using two
 * captured values, target and source, whose types depend on the kind. One object of this class can
 * serve as a media picker result handler, a zoom, layout, focus or autofill listener, lazy list or
 * grid content, a draw or layer block, a lifecycle effect, a DAO replace call or a navigation
 * binding. Each branch casts p1, target and source to the types it expects, so a kind paired with
 * the wrong values fails with a ClassCastException when called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera2

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.autofill.AndroidAutofill
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.cyvinor.realtors.R
import app.camera3.Success
import app.camera3.OnZoomUpdated
import domain.locale.CountryDomainModel
import app.countrypicker.CountryPickerDialogViewState
import profile.ui.OnCountryChanged
import app.countrypicker.OptionsOwner
import app.countrypicker.viewState
import app.database.CardDaoDefaults
import app.database.CardDaoImpl
import app.database.CardPlanDaoDefaults
import app.database.CardPlanDaoImpl
import app.database.VersionDaoDefaults
import app.database.VersionDaoImpl
import app.compose.typewriterEffect
import user.NetworkEnvironment as Environment
import app.viewmodel.FeatureFlagsViewModel
import app.files.OutputFiles
import app.floorreplacement.FloorHeader
import app.floorreplacement.FloorPlanReplacementSheet
import app.floorreplacement.FloorReplacementStyleCard
import app.floorreplacement.FloorRoomTemplateItem
import app.floorreplacement.GalleryListItem
import app.floorreplacement.RoomTemplateList
import app.floorreplacement.SelectColor
import app.floorreplacement.VisibleCategoriesViewState
import app.miverel.VisibleColorsViewState
import app.miverel.VisibleFloors
import app.miverel.VisibleModes
import app.miverel.VisibleRoomTypes
import app.miverel.VisibleStylesViewState
import app.ui.onboarding.InitViewModel
import logging.AppLogger
import app.events.EventLauncher
import app.onboarding.ContactStage
import app.onboarding.ContactState
import app.workspace2.OptionItemsConfig
import feature.referral.ReferralDataUIModel as ReferralDataUiModel
import app.referral.ReferralFooter
import app.referral.ReferralHeader
import app.referral.ReferralItem
import app.referral.ui.ReferralListContent
import app.referral.ReferralSettingsSection
import app.compose.lambdas.RippleState
import app.util6.addListItem
import app.zoom.ZoomableLayout
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException
import kotlinx.coroutines.CoroutineScope
import handlercontext.HandlerContext
import kotlinx.coroutines.launch

/**
 * The kind picks the branch in invoke. The target and source fields are the two captured values
 * that branch casts, and they carry no meaning outside it, since the same pair is reused with
 * different types for every kind.
 */
class BranchLambda(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : (Any?) -> Any? {
    /**
     * Kind 8, kinds 17 to 19 and any kind not listed from 0 to 28 return their own value. All
     * other kinds fall through to the final return of Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Handles the result of the image picker launch. Any result code other than
                // RESULT_OK does nothing at all.
                val activityResult = p1 as ActivityResult

                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val viewModel = target as CameraViewModel
                    val context = source as Context

                    // Motion checking is launched before the URIs are read, so it runs even if the
                    // branch later returns early for lack of a loaded album.
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.motionCheck(true, false, false)
                    }
                    val imageUris = ArrayList<Uri>()
                    // A multiple selection arrives as ClipData. A single pick arrives only as the
                    // intent's data URI, which the run block below uses when ClipData is null.
                    val clipData: ClipData? = activityResult.data?.clipData

                    clipData?.let {
                        val itemCount = it.itemCount

                        // At most 30 images are taken from a multiple selection
                        if (itemCount >= 30) {
                            // The message appears once the count reaches 30. For 45 picks it is
                            // shown, indices 0 to 29 are kept and 15 are dropped.
                            viewModel.snackbarController.addListItem(
                                viewModel.stringProvider.getString(R.string.maximum_photo_selected),
                                "Camera"
                            )
                        }
                        val filesize = (it.itemCount).coerceAtMost(30)

                        for (index in 0 until filesize) {
                            val imageUri: Uri = it.getItemAt(index).uri
                            imageUris.add(imageUri)
                        }

                    } ?: run {
                        activityResult.data?.data?.let { uri ->
                            //single photo selection
                            imageUris.add(uri)
                        }

                    }


                    // The extension comes from the MIME type the content resolver reports. If
                    // either lookup yields null, the let below skips that URI, so no file is
                    // written for it.
                    fun getImageExtension(imageUri: Uri): String? {
                        val mimeType = context.contentResolver.getType(imageUri)
                        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                            .also { AppLogger.instance.debug("ContentResolverUtil - getImageExtension:$it") }
                    }

                    // Without a Success album state the whole branch returns Unit here, before any
                    // copy and without a snackbar.
                    val localFileEvent =
                        viewModel.lazyScope.value.value as? Success ?: return Unit
                    val basePath: File = localFileEvent.data.currentAlbumDirectory
                    val localAlbum: MutableList<File> = mutableListOf()
                    imageUris.forEach { imageUri ->
                        getImageExtension(imageUri)?.let { extension ->
                            val name = imageUris.indexOf(imageUri).toString()
                            // The file name is the URI's position in the list, so the third pick
                            // becomes "2" with its extension. A URI listed twice gets the index of
                            // its first occurrence both times.
                            val imageFile = OutputFiles.create(basePath, name, extension)
                            // Each image is first staged in a cache file named only by its
                            // extension, which is deleted at the end of the iteration. Images with
                            // the same extension therefore reuse the same temp path in turn.
                            val fileName = "temp_file.${extension}"
                            val path = context.cacheDir.toString()
                            val tempFile = File(path, fileName)
                            tempFile.createNewFile()

                            // the FileOutputStream
                            // to the temp file
                            val fileOutputStream = FileOutputStream(tempFile)

                            // the InputStream
                            // to the original file
                            fileOutputStream.use { _ ->
                            context.contentResolver.openInputStream(imageUri)?.use {
                                // copying bytes from the input stream to the file output stream
                                val bufferSize = 1024 * 8
                                // read returns -1 at end of stream. This loop also stops on 0,
                                // which read returns only for a zero-length buffer.
                                val buffer = ByteArray(bufferSize)

                                while (true) {
                                    val bytesRead = it.read(buffer)
                                    if (bytesRead <= 0) break
                                    fileOutputStream.write(buffer, 0, bytesRead)
                                }
                            }
                            fileOutputStream.flush()
                            }

                            // These checks throw out of invoke. One failing image stops the whole
                            // branch, so saveImages is not reached even for images already copied.
                            if (!tempFile.exists()) throw NoSuchFileException(
                                tempFile,
                                null,
                                "The source file doesn't exist."
                            )

                            if (imageFile.exists()) throw FileAlreadyExistsException(
                                tempFile,
                                imageFile,
                                "The destination file already exists."
                            )

                            // When the staged path is a directory, only the target directory is
                            // created. Otherwise its bytes are copied into imageFile.
                            if (tempFile.isDirectory) {
                                if (!imageFile.mkdirs()) throw FileSystemException(
                                    tempFile,
                                    imageFile,
                                    "Failed to create target directory."
                                )

                            } else {
                                // Parent directories are made first so outputStream can open a
                                // file inside a new album folder. The mkdirs result is ignored,
                                // and it is false when the folder already exists.
                                imageFile.parentFile?.mkdirs()

                                tempFile.inputStream().use { input ->
                                    val output = imageFile.outputStream()

                                    input.use {
                                        output.use {
                                            // default buffer size
                                            val size = DEFAULT_BUFFER_SIZE
                                            val buffer = ByteArray(size)
                                            // Unlike the first loop, this one keeps going through
                                            // zero-length reads and stops only at -1.
                                            var bytes = input.read(buffer)
                                            while (bytes >= 0) {
                                                output.write(buffer, 0, bytes)
                                                bytes = input.read(buffer)
                                            }
                                        }
                                    }
                                }
                            }
                            // The staged copy is removed only after the final file is written, so
                            // it is gone before the next image reuses the name.
                            tempFile.delete()

                            localAlbum.add(imageFile)
                        }
                    }
                    // When nothing was copied, for example with an empty selection or no known
                    // extensions, HDR state is reset and the missing-image message is shown
                    // instead of saving.
                    if (localAlbum.isNotEmpty()) {
                        viewModel.saveImages(localAlbum, emptyList(), context)
                    } else {
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.resetHdrState() }
                        viewModel.snackbarController.addListItem(
                            viewModel.stringProvider.getString(R.string.missing_image_detection),
                            "Camera"
                        )
                    }

                }
            }
            1 -> {
                // Forwards the zoom as an OnZoomUpdated event, then mirrors the same value in the
                // float state.
                val zoom = p1 as Float
                (target as (Any?) -> Unit)(OnZoomUpdated(zoom))
                (source as MutableFloatState).floatValue = zoom
            }
            2 -> {
                val coordinates = p1 as LayoutCoordinates

                val height = source as MutableFloatState

                // Only a layout that finds the stored height at 0f records a value. Later layouts
                // leave it alone while it is non-zero.
                if (height.floatValue == 0f) {
                    val density = target as Density
                    // The pixel height goes to dp and back to pixels with the same density, giving
                    // a float. For example, 300 px at density 2 becomes 150 dp and then 300f.
                    height.floatValue = with(density) { coordinates.size.height.toDp().toPx() }
                }
            }
            3 -> {
                val focusState = p1 as FocusState
                // Only gaining focus starts the effect, and losing focus does nothing. Each new
                // focus launches another coroutine in the given scope.
                if (focusState.isFocused) {
                    val textState = source as MutableState<androidx.compose.ui.text.input.TextFieldValue>
                    (target as CoroutineScope).launch {
                        typewriterEffect(textState)
                    }
                }
            }
            4 -> {
                val focusState = p1 as FocusState

                (target as Autofill?)?.let { autofill ->
                    val autofillNode = source as AutofillNode
                    // A null Autofill skips the whole branch. The node's id identifies it to the
                    // platform autofill manager on both enter and exit.
                    val newAutofillId = autofillNode.id
                    if (focusState.isFocused) {
                        val androidAutofill = autofill as AndroidAutofill
                        // The bounding box must be set before focus arrives. If it is still null,
                        // checkNotNull throws IllegalStateException with this message.
                        val globalRect = checkNotNull(autofillNode.boundingBox) {
                            "requestAutofill called before onChildPositioned()"
                        }
                        // Float bounds are rounded to whole pixels because the platform Rect holds
                        // ints. For example, left 10.6 becomes 11 and top 4.4 becomes 4.
                        val rect = Rect(
                            Math.round(globalRect.left),
                            Math.round(globalRect.top),
                            Math.round(globalRect.right),
                            Math.round(globalRect.bottom)
                        )
                        androidAutofill.autofillManager.notifyViewEntered(androidAutofill.view, newAutofillId, rect)
                    } else {
                        val androidAutofill = autofill as AndroidAutofill
                        // Losing focus reports an exit for the same id that was entered.
                        androidAutofill.autofillManager.notifyViewExited(androidAutofill.view, newAutofillId)
                    }
                }
            }
            5 -> {
                // The argument is ignored. Any call toggles the ripple scale in a new coroutine.
                val rippleState = source as RippleState
                (target as CoroutineScope).launch {
                    rippleState.toggleScale()
                }

            }
            6 -> {
                val countryItem = p1 as CountryDomainModel
                // The source's view state must be a CountryPickerDialogViewState. Its current
                // visibility is sent along with the chosen country.
                val dialogViewState = (source as OptionsOwner).viewState as CountryPickerDialogViewState
                (target as (Any?) -> Unit)(OnCountryChanged(countryItem, dialogViewState.isVisible))
            }

            7 -> {
                // Places the child at the origin on its own layer. The layer block runs against
                // GraphicsLayerScope, letting the zoom layout set its transform on that layer.
                val placeable = target as Placeable
                val layout = source as ZoomableLayout
                with(p1 as Placeable.PlacementScope) {
                    placeable.placeWithLayer(0, 0, layerBlock = { layout.applyTransform(this) })
                }
            }
            8 -> {
                val scope = p1 as DisposableEffectScope
                val onEvent = source as (LifecycleOwner, Lifecycle.Event) -> Unit

                // The observer forwards every lifecycle event, with its owner, to the supplied
                // callback.
                val observer = LifecycleEventObserver { owner, event ->
                    onEvent(owner, event)
                }
                val lifecycleOwner = target as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                // The onDispose result is returned instead of Unit. Disposal removes the same
                // observer from the same owner's lifecycle that it was added to.
                return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            9 -> {
                // The tapped page index drives an animated scroll launched in the caller's scope.
                val index: Int = p1 as Int

                val pagerState: PagerState = source as PagerState
                (target as CoroutineScope).launch {
                    pagerState.animateScrollToPage(index)
                }
            }
            10 -> {
                val item: OptionItemsConfig = p1 as OptionItemsConfig

                val selectedItemHolder: MutableIntState = source as MutableIntState
                // The selection is cleared to -1 before the item is passed on, so the holder does
                // not keep the previous index after a choice.
                selectedItemHolder.intValue = -1
                (target as (Any?) -> Unit)(item)
            }
            11 -> {
                // The argument is only type-checked. The current stage is read from the shared
                // state instead.
                p1 as ContactStage
                val contactState = source as MutableState<ContactState>

                // Reaching HOME_STAGING starts the onboarding coroutine on the IO dispatcher
                // rather than advancing.
                if (contactState.value.stage == ContactStage.HOME_STAGING) {
                    val viewModel = target as InitViewModel
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        app.ui.onboarding.StartNowClickedCoroutine(viewModel)(this)
                    }
                } else {
                    // Advances to the next enum entry in declaration order, so ordinal 1 becomes
                    // entries[2]. Any stage other than HOME_STAGING needs a following entry here.
                    val next: ContactStage = ContactStage.entries[contactState.value.stage.ordinal + 1]
                    contactState.value = ContactState(next)
                }
            }
            12 -> {
                val brush = source as Brush
                val scope = p1 as ContentDrawScope
                // The rotation in degrees is read on every draw and turns the fill about the
                // centre.
                val rotation = (target as State<Float>).value
                with(scope) {
                    rotate(rotation) {
                        // The circle is drawn before the content, with a radius equal to the
                        // smaller side. For 100 by 60 the radius is 60, beyond the 58.3 to each
                        // corner, so the fill spans the box. SrcIn keeps it only where pixels
                        // already exist beneath.
                        drawCircle(
                            brush = brush,
                            radius = size.minDimension,
                            blendMode = BlendMode.SrcIn
                        )
                    }
                    // Content is drawn last, over the tinted circle.
                    drawContent()
                }
            }
            13 -> {
                val listScope = p1 as LazyListScope
                // Four fixed rows come first, then one row per referred account. With no accounts,
                // only the four fixed rows appear.
                listScope.item { ReferralHeader() }
                val onCopy = source as (Any?) -> Unit
                val uiState = target as ReferralDataUiModel
                listScope.item { ReferralListContent(uiState, onCopy) }
                listScope.item { ReferralSettingsSection(uiState) }
                listScope.item { ReferralFooter() }

                listScope.items(count = uiState.referredAccounts.size) { index ->
                    ReferralItem(uiState, index)
                }
            }
            14 -> {
                // Logs the remote id and url with the failure's message. A null message is written
                // as the text null.
                val throwable = p1 as Throwable
                AppLogger.instance.error(
                    "AlbumDetailScreen - Error while loading media remoteId:" +
                            (target as String) +
                            " url:" +
                            (source as String) +
                            " " +
                            throwable.message
                )
            }
            15 -> {
                val coordinates = p1 as LayoutCoordinates

                // Height is the measured pixel size as an int. The y value is the position in
                // window coordinates as a float.
                val height = coordinates.size.height
                (target as MutableIntState).intValue = height

                val bottomHeight = coordinates.positionInWindow().y
                (source as MutableFloatState).floatValue = bottomHeight
            }
            16 -> {
                val scope = p1 as GraphicsLayerScope
                val scale = target as MutableFloatState
                // Using the same factor on both axes keeps the aspect ratio, and the offset state
                // supplies the translation.
                scope.scaleX = scale.floatValue
                scope.scaleY = scale.floatValue
                val offsetState = source as State<Offset>
                scope.translationX = offsetState.value.x
                scope.translationY = offsetState.value.y
            }
            17 -> {
                val continuation = p1 as Continuation<Any?>
                // Returns replaceAll's result rather than Unit, so whatever it returns reaches the
                // caller of invoke. Kinds 18 and 19 do the same for card plans and versions.
                return CardDaoDefaults.replaceAll(target as CardDaoImpl, source as ArrayList<*>, continuation)
            }
            18 -> {
                val continuation = p1 as Continuation<Any?>
                return CardPlanDaoDefaults.replaceAll(target as CardPlanDaoImpl, source as ArrayList<*>, continuation)
            }
            19 -> {
                val continuation = p1 as Continuation<Any?>
                return VersionDaoDefaults.replaceAll(target as VersionDaoImpl, source as ArrayList<*>, continuation)
            }
            20 -> {
                val environment = p1 as Environment
                val viewModel = target as FeatureFlagsViewModel
                val applicationContext = source as Context

                // The dialog is made visible before the restart coroutine starts, so it is already
                // showing while the restart runs on the analytics IO dispatcher.
                viewModel.dialogVisible.value = true

                viewModel.viewModelScope.launch(viewModel.analytics.io) {
                    app.viewmodel.RestartAppCoroutine(viewModel, environment, applicationContext)()
                }
            }
            21 -> {
                val scope = p1 as LazyGridScope

                val visibleFloors = target as VisibleFloors
                (visibleFloors.floors as List<app.miverel.FloorReplacementCategory>).forEach { floorsState ->
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        FloorHeader(floorsState)
                    }
                    val onSelect = source as (Any?) -> Unit
                    scope.items(floorsState.templates.size) { index ->
                        FloorRoomTemplateItem(floorsState, index, onSelect, visibleFloors)
                    }
                }
            }
            22 -> {
                val scope = p1 as LazyListScope
                val items = target as VisibleModes
                val onSelect = source as (Any?) -> Unit
                // Keys are list positions here and in the lists and grids below, so an item keeps
                // its key only while its index is unchanged.
                scope.items(
                    count = items.modes.size,
                    key = { index -> index },
                ) { index ->
                    FloorPlanReplacementSheet(items, index, onSelect)
                }
            }
            23 -> {
                val listScope = p1 as LazyListScope
                val visibleRoomTypes = target as VisibleRoomTypes
                val onSelect = source as (Any?) -> Unit
                listScope.items(
                    count = visibleRoomTypes.roomTypes.size,
                    key = { index -> index },
                ) { index ->
                    RoomTemplateList(visibleRoomTypes, index, onSelect)
                }
            }
            24 -> {
                val scope = p1 as LazyGridScope
                val items = target as VisibleStylesViewState
                val onSelect = source as (Any?) -> Unit
                scope.items(
                    count = items.styles.size,
                    key = { index -> index },
                ) { index ->
                    FloorReplacementStyleCard(items, index, onSelect)
                }
            }
            25 -> {
                val offset = p1 as Offset
                val path = (target as MutableState<Path>).value
                val offsetX = offset.x
                val offsetY = offset.y
                // Each drag point extends the path with a straight segment from its current end.
                // The point then becomes the stored last offset.
                path.lineTo(offsetX, offsetY)
                (source as MutableState<Offset>).value = offset
            }
            26 -> {
                val scope = p1 as LazyGridScope
                val categories = target as VisibleCategoriesViewState
                val onSelect = source as (Any?) -> Unit
                scope.items(
                    count = categories.categories.size,
                    key = { index -> index },
                ) { index ->
                    GalleryListItem(categories, index, onSelect)
                }
            }
            27 -> {
                val scope = p1 as LazyGridScope
                val visibleItems = target as VisibleColorsViewState
                val onSelect = source as (Any?) -> Unit
                scope.items(
                    count = visibleItems.colors.size,
                    key = { index -> index },
                ) { index ->
                    SelectColor(visibleItems, index, onSelect)
                }
            }
            28 -> {
                // Cancels the pending runnable on that handler. If it already ran or was never
                // posted, nothing happens.
                val handler = (target as HandlerContext).handler
                handler.removeCallbacks(source as Runnable)
            }
            else -> {
                // Every kind not matched above lands here, including negative values.
                val scope = p1 as DisposableEffectScope
                val eventLauncher = target as EventLauncher
                val navController = source as NavHostController

                val flow = eventLauncher.state
                // Retry until the controller is published atomically
                do {
                    // compareAndSet compares against the value just read. If another writer
                    // changed it in between, the loop reads again, so the controller is always
                    // stored in the end.
                    val oldValue = flow.value
                } while (!flow.compareAndSet(oldValue, navController))
                // Disposal clears the stored controller to null, so the launcher holds it only
                // while the effect is active.
                return scope.onDispose { eventLauncher.state.value = null }
            }
        }
        return Unit
    }


}
