package app.ui4

import N0.runComposable
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import kotlin.math.sqrt
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import app.albumdescription.AlbumDescriptionDataUiModel
import app.albumdescription.AlbumDescriptionEvent
import app.ui.EditorContent
import app.ui.EditorViewModel
import org.koin.androidx.compose.koinViewModel

object AppHelpers {
    /**
     * One Haar wavelet step in place over the top-left part of the grid that the scale leaves to
     * transform (the whole grid at scale 2, its top-left half at 4, its quarter at 8): along the
     * rows when rows is true, else along the columns. Each pair becomes its sum over √2 in the
     * first half and its difference over √2 in the second half.
     */
    fun fillSymmetricGrid(scale: Int, grid: ArrayList<ArrayList<Double>>, rows: Boolean) {
        val width = grid[0].size * 2 / scale
        val height = grid.size * 2 / scale
        if (rows) {
            for (y in 0 until height) {
                val row = grid[y]
                val line = DoubleArray(width) { row[it] }
                for (i in 0 until width / 2) {
                    row[i] = (line[2 * i] + line[2 * i + 1]) / sqrt(2.0)
                    row[width / 2 + i] = (line[2 * i] - line[2 * i + 1]) / sqrt(2.0)
                }
            }
        } else {
            for (x in 0 until width) {
                val line = DoubleArray(height) { grid[it][x] }
                for (i in 0 until height / 2) {
                    grid[i][x] = (line[2 * i] + line[2 * i + 1]) / sqrt(2.0)
                    grid[height / 2 + i][x] = (line[2 * i] - line[2 * i + 1]) / sqrt(2.0)
                }
            }
        }
    }

    /**
     * The app's outlined text field, as its callers pass it (app.countries.SettingsSection, Java
     * app.compose.TextFieldWrapper): 29 values, the composer, three changed words and the defaults
     * mask. Drawn from modifier, text (bit 1 default: the field keeps its own text), label,
     * onValueChange, the leading icon resource (else the leading content), the trailing content,
     * maxLines and isError; the other slots take the field's defaults.
     */
    @JvmStatic fun StyledTextField(
        modifier: Modifier?, text: String?, label: String?, onValueChange: Any?, leadingIcon: Int?,
        leadingContent: Any?, trailingContent: Any?, maxLines: Int, minLines: Int, onClick: Function0<*>?,
        focusRequester: Any?, supportingText: String?, isError: Boolean, keyboardOptions: Any?, readOnly: Boolean,
        enabled: Boolean, textColor: Long, containerColor: Long, focusedBorderColor: Long, unfocusedBorderColor: Long,
        labelColor: Long, iconColor: Long, imeAction: Int, textAlign: Int, singleLine: Boolean, cursorColor: Long,
        errorColor: Long, placeholderColor: Long, textStyle: Any?, composer: Composer, changed: Int, changed1: Int,
        changed2: Int, defaults: Int
    ) = composer.runComposable {
        var ownText by remember { mutableStateOf("") }
        val onChange = onValueChange as Function1<String, Any?>?
        OutlinedTextField(
            value = if (defaults and 2 != 0 || text == null) ownText else text,
            onValueChange = { ownText = it; onChange?.invoke(it) },
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            label = label?.let { { Text(it) } },
            // The slots' composable lambdas (the create-album sheet's location icon and clear icon).
            leadingIcon = leadingIcon?.let { { Icon(painterResource(it), null) } }
                ?: (leadingContent as Function2<Composer, Int, Unit>?)?.let { { it(currentComposer, 0) } },
            trailingIcon = (trailingContent as Function2<Composer, Int, Unit>?)?.let { { it(currentComposer, 0) } },
            isError = isError,
            maxLines = if (defaults and 128 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines
        )
    }

    /**
     * StyledTextField as Kotlin code calls it (app.profile3.SearchBarContent: named values, no composer). No text is
     * passed (defaults bit 2), so the field keeps its own text.
     */
    @androidx.compose.runtime.Composable
    fun StyledTextField(modifier: Modifier, label: String, onValueChange: (String) -> Unit, leadingIcon: Int, maxLines: Int) =
        StyledTextField(
            modifier, null, label, onValueChange, leadingIcon, null, null, maxLines, 0, null, null, null, false, null, false,
            true, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L, 0L, null, currentComposer, 0, 0, 0, 2
        )

    /**
     * The post-shoot gallery's medias (GalleryViewStateUiModel.medias) in a three-column grid of
     * square thumbnails: a click on a thumbnail hands its media to onMediaClicked, the delete icon
     * (ic_delete) in its corner hands it to onMediaDelete; the shot's verdicts (feedbacks) show
     * below it. viewMode and flags are not read.
     */
    @JvmStatic fun MediaListScreen(
        viewState: app.gallery2.GalleryViewStateUiModel, viewMode: Any?, onMediaClicked: Function1<Any?, Any?>, flags: Int,
        onMediaDelete: Function1<Any?, Any?>, composer: Composer, changed: Int
    ) = composer.runComposable {
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells.Fixed(3)) {
            items(viewState.medias.size) { index ->
                val media = viewState.medias[index]
                androidx.compose.foundation.layout.Box(Modifier.aspectRatio(1f).clickable { onMediaClicked(media) }) {
                    coil.compose.AsyncImage(java.io.File(media.filePath), null, Modifier.fillMaxSize(),
                        contentScale = androidx.compose.ui.layout.ContentScale.Crop)
                    Icon(painterResource(2131230951), null, Modifier.align(androidx.compose.ui.Alignment.TopEnd).clickable { onMediaDelete(media) })
                    // The image-quality verdicts of the shot (its feedbacks), e.g. "blur".
                    if (media.feedbacks.isNotEmpty()) Text(media.feedbacks.joinToString { it.name.lowercase() },
                        Modifier.align(androidx.compose.ui.Alignment.BottomStart), androidx.compose.ui.graphics.Color.White)
                }
            }
        }
    }

    /**
     * SettingsSection mode 2's strip: the content in a row on the given list state; a tap on it
     * passes the selected index to onChange and to onSelect (which scrolls the pager there).
     */
    @JvmStatic fun i(
        content: Function2<Composer, Int, Unit>, state: androidx.compose.foundation.lazy.LazyListState,
        onChange: kotlin.jvm.functions.Function1<Any?, Any?>, selected: Int, onSelect: kotlin.jvm.functions.Function1<Any?, Any?>, composer: Composer, changed: Int
    ) = composer.runComposable {
        androidx.compose.foundation.lazy.LazyRow(state = state) {
            item {
                androidx.compose.foundation.layout.Box(Modifier.clickable { onChange(selected); onSelect(selected) }) {
                    content(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    /**
     * The album description screen (restarted by app.camera2.ComposeSlotWrapper case 3): the view
     * model (Koin's when none is passed) loads the album, and its uiState is drawn by
     * app.ui.EditorContent's album description content with the edited text and the view model's
     * onEvent.
     */
    @JvmStatic
    fun AlbumDescriptionScreen(viewModel: EditorViewModel?, albumLocalId: Int, composer: Composer, changed: Int) =
        composer.runComposable {
            val vm = viewModel ?: koinViewModel<EditorViewModel>()
            LaunchedEffect(vm, albumLocalId) { vm.itemFlow.value = albumLocalId }
            val model = vm.uiState.collectAsState().value as AlbumDescriptionDataUiModel
            val focus = remember { FocusRequester() }
            // The text being edited starts from the loaded description.
            val text = remember(model.description) { mutableStateOf(model.description) }
            val onEvent = remember(vm) { { event: Any? -> vm.onEvent(event as AlbumDescriptionEvent) } }
            val content = remember(model, onEvent) { EditorContent(focus, model, text, onEvent) }
            content.invoke(currentComposer, 0)
        }
}
