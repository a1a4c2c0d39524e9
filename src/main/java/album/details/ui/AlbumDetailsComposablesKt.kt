/*
 * Builds the album details screen with Jetpack Compose. AlbumDetailsScreen collects the view
 * model's state and shows an error, loading or content view, and AlbumDetailsContent lays out a
 * parallax cover, a title row, the description, an optional banner, a two-column media grid and an
 * empty-state block. User actions leave as interaction objects passed to the view model's
 * onInteraction. Share selection lives in AlbumDetailsContent as local state: a snapshot list of
 * selected medias that the grid, ShareSelectionBar and the share sheet all read. The cover and the
 * top bar share one ScrollState, and the top bar reports the title alpha back through a callback.
 */
@file:JvmName("AlbumDetailsComposablesKt")

package album.details.ui

import android.graphics.drawable.ColorDrawable
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import album.event.DescriptionViewState
import album.event.DescriptionViewStateLoaded
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import components.AlbumDetailsTopBar
import app.text.BodyText
import app.text.CaptionText
import app.text.HeadlineText
import app.text.LabelText
import app.text.TitleText
import designsystem.BannerIconSize
import designsystem.ColorAccent
import designsystem.ColorContent
import designsystem.ColorPlaceholder
import designsystem.ColorStatusBar
import designsystem.ColorSurface
import designsystem.CornerRadius
import designsystem.EditIconSize
import designsystem.SpacingHuge
import designsystem.SpacingLarge
import designsystem.SpacingMedium
import designsystem.SpacingSmall
import designsystem.SpacingTiny
import designsystem.SpacingXLarge
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild
import errors.ErrorContent
import image.NetworkImage
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import loading.AlbumDetailsLoading
import media.AddMediaSheet
import album.event.AlbumDetailsDataUiModel
import album.event.AlbumDetailsArgs as AlbumDetailsInteractionsUiModel
import album.event.AlbumDetailsDataUiModel as AlbumDetailsUiModel
import models.BannerUiModel
import album.event.ErrorState
import album.event.MediaRouteArgs
import album.event.OnAddDescriptionClicked
import album.event.OnAddPictureClicked
import album.event.OnAlbumRenamePictoClicked
import album.event.OnDeleteAlbumClicked
import app.album.sync2.NamedEventAdapter
import album.event.OnScreenDisplayed
import album.event.OnSeeDescriptionClicked
import album.event.MediaItem as MediaUiModel
import album.event.SuccessState
import modifiers.dashedBorder
import org.koin.androidx.compose.koinViewModel
import app.share.ShareSheet as ShareMediaSheet
import style.ColorMode
import app.compose.FontVariantChoice as TextWeight
import app.compose.FontVariantChoice as TitleWeight

/**
 * Used both as the cover image height and as the top spacer height in AlbumDetailsContent, so the
 * surface column starts exactly at the cover's bottom edge; changing it moves both together.
 */
val DefaultPadding: Dp = 200.dp

@Composable
fun AlbumBanner(banner: BannerUiModel?, onBannerClicked: () -> Unit) {
    // A null banner emits nothing, so callers can pass an optional value without their own check.
    if (banner == null) return

    // Padding comes before clip, so the outer margin is neither coloured nor clickable; clip comes
    // before background, so the colour follows the rounded corners.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = SpacingMedium, top = SpacingXLarge, end = SpacingMedium)
            .clip(shape = RoundedCornerShape(CornerRadius))
            .background(color = banner.backgroundColor)
            .clickable { onBannerClicked() },
    ) {
        Image(
            painter = painterResource(id = banner.iconRes),
            contentDescription = "",
            modifier = Modifier
                .padding(SpacingLarge)
                .size(BannerIconSize)
                .align(Alignment.CenterVertically),
        )

        // There is no start padding here because the icon's own SpacingLarge padding already
        // separates it from the text.
        Column(
            Modifier.padding(top = SpacingLarge, end = SpacingLarge, bottom = SpacingLarge),
        ) {
            BodyText(
                text = stringResource(id = banner.titleRes),
                color = banner.titleColor,
                weight = TextWeight.BOLD,
            )

            CaptionText(
                text = stringResource(id = banner.messageRes),
            )
        }
    }
}

@Composable
fun DescriptionSection(
    data: DescriptionViewState,
    onAddDescriptionClicked: () -> Unit,
    onSeeDescriptionClicked: () -> Unit,
) {
    // Every state takes the same branch. Only a DescriptionViewStateLoaded supplies text, so any
    // other state gives null text and an empty caption.
    when (data) {
        else -> {
            val text = (data as? DescriptionViewStateLoaded)?.description
            Row(
                modifier = Modifier
                    .clickable {
                        // A null or empty description routes to adding one, otherwise to viewing
                        // it. For example, Loaded("") calls onAddDescriptionClicked and
                        // Loaded("Trip") calls onSeeDescriptionClicked.
                        if (text.isNullOrEmpty()) onAddDescriptionClicked() else onSeeDescriptionClicked()
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = 2131230957),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = SpacingMedium)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(ColorAccent),
                )

                CaptionText(
                    text = text ?: "",
                    color = ColorAccent,
                )
            }
        }
    }
}

@Composable
fun ScrollableImage(url: String?, scrollState: ScrollState) {
    // The image is DefaultPadding tall and sits behind the scrolling column. It is dimmed to 0.6
    // alpha, and the placeholder colour is shown until the image loads.
    NetworkImage(
        modifier = Modifier
            .fillMaxWidth()
            .height(DefaultPadding)
            .background(color = ColorPlaceholder)
            .alpha(0.6f)
            // Parallax effect while the content scrolls over the cover
            .graphicsLayer { translationY = scrollState.value / 2f },
        model = url,
        contentScale = ContentScale.Crop,
        requestBuilderTransform = { request -> request.crossfade(false) },
        placeholder = ColorDrawable(ColorPlaceholder.toArgb()),
    )
}

/**
 * The title and the edit icon take the alpha that the top bar reports while scrolling, but the
 * subtitle stays opaque. The same modifier parameter is applied to the row, the subtitle and the
 * spacer.
 */
@Composable
fun AlbumTitleRow(
    modifier: Modifier = Modifier,
    name: String,
    subtitle: String,
    alpha: Float,
    isRenameEnabled: Boolean,
    onRenameAlbumClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(
                horizontal = SpacingMedium,
                vertical = SpacingSmall,
            ),
    ) {
        TitleText(
            text = name,
            modifier = Modifier
                .padding(end = SpacingLarge)
                .align(Alignment.CenterVertically)
                .weight(1f)
                .alpha(alpha),
            weight = TitleWeight.BOLD,
        )

        // The edit icon, and with it the rename click target, exists only when renaming is
        // allowed.
        if (isRenameEnabled) {
            Image(
                painter = painterResource(id = 2131230957),
                contentDescription = "",
                modifier = Modifier
                    .size(EditIconSize)
                    .align(Alignment.CenterVertically)
                    .alpha(alpha)
                    .clickable(onClick = onRenameAlbumClicked),
                colorFilter = ColorFilter.tint(ColorContent),
            )
        }
    }

    // The subtitle and spacer are emitted after the row rather than inside it, so they stack below
    // it in the caller's column.
    BodyText(
        text = subtitle,
        modifier = modifier.padding(horizontal = SpacingMedium),
    )

    Spacer(modifier.height(SpacingMedium))
}

@Composable
fun AddPictureButton(
    isAlbumEmpty: Boolean,
    onAddPictureClicked: () -> Unit,
) {
    // Fills its grid cell, draws a 1-width dashed outline at 20% content alpha, and makes the
    // whole area clickable.
    Column(
        Modifier
            .fillMaxSize()
            .dashedBorder(
                1,
                ColorContent.copy(alpha = 0.2f),
                RoundedCornerShape(SpacingSmall),
            )
            .clickable(onClick = onAddPictureClicked),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = 2131230898),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp),
            colorFilter = ColorFilter.tint(ColorContent),
        )

        LabelText(
            modifier = Modifier.padding(
                start = SpacingXLarge,
                top = SpacingMedium,
                end = SpacingXLarge,
            ),
            text = if (isAlbumEmpty) stringResource(id = 2131886135) else stringResource(
                id = 2131886134,
            ),
            color = ColorContent,
            textAlign = TextAlign.Center,
            weight = TextWeight.BOLD,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaItem(
    url: String,
    remoteId: String,
    isSelected: Boolean,
    isShareSelectionMode: Boolean,
    padding: Dp,
    borderWidth: Int,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    statusIcon: Int?,
) {
    // Layers the rounded image, then the selection badge at the top end, then the optional status
    // icon at the bottom end.
    Box {
        NetworkImage(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .clip(RoundedCornerShape(CornerRadius))
                .composed {
                    // Wrapped in composed so that remember for the interaction source runs inside
                    // composition. A null indication means presses show no ripple.
                    Modifier.combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onLongClick = { onLongClick() },
                        onClick = { onClick() },
                    )
                }
                .dashedBorder(
                    borderWidth,
                    if (isSelected) ColorAccent else ColorPlaceholder,
                    RoundedCornerShape(CornerRadius),
                ),
            model = url,
            contentScale = ContentScale.Crop,
            requestBuilderTransform = { request -> request.memoryCacheKey(remoteId + url) },
            placeholder = ColorDrawable(ColorPlaceholder.toArgb()),
        )

        // The badge appears only in share mode, and its drawable depends on whether this item is
        // selected.
        if (isShareSelectionMode) {
            Image(
                painterResource(id = if (isSelected) 2131230992 else 2131230990),
                contentDescription = "share selection icon",
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }

        // The status icon is drawn only when the model provides one.
        statusIcon?.let { icon ->
            val contentDescription = "status picto"
            Image(
                painterResource(id = icon),
                contentDescription = contentDescription,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(SpacingMedium)
                    .size(24.dp),
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoxScope.AlbumDetailsContent(
    state: AlbumDetailsUiModel,
    systemUiController: SystemUiController,
    interactions: (AlbumDetailsInteractionsUiModel) -> Unit,
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    val gridState = rememberLazyStaggeredGridState()
    val hazeState = remember { HazeState() }
    val coroutineScope = rememberCoroutineScope()
    // Selection mode, sheet visibility and the selected list survive recomposition but stay local
    // to this composable; the view model never holds them.
    var isShareSelectionMode by remember { mutableStateOf(false) }
    var isShareSheetVisible by remember { mutableStateOf(false) }
    val mediaSelected = remember { mutableStateListOf<MediaUiModel>() }
    val titleAlpha = remember { mutableFloatStateOf(1f) }
    // Starts at the screen height in dp. The grid gets a finite max height because it sits inside
    // a vertically scrolling column, and Compose rejects a lazy list measured with unbounded
    // height.
    var gridMaxHeight by remember { mutableIntStateOf(screenHeightDp) }
    // Item padding animates from 0 to 2 dp and the border width from -1 to 4 when share mode turns
    // on, and back again when it turns off.
    val itemPadding = animateFloatAsState(
        if (isShareSelectionMode) 2f else 0f,
        label = "padding animation",
    )
    val borderWidth = animateIntAsState(
        if (isShareSelectionMode) 4 else -1,
        label = "border width animation",
    )

    // Keyed on the media count, so the event fires on first display and again whenever the count
    // changes, for example from 3 to 4 after a pick. The other fields are read at that moment.
    LaunchedEffect(state.mediaItems.size) {
        interactions(OnScreenDisplayed(state.albumStatus, state.albumRemoteId, state.mediaItems.size))
    }

    ScrollableImage(state.headerUrl, scrollState)

    // The column is the blur source for HazeState. The share button's hazeChild blurs whatever
    // scrolls beneath it, with a 70% surface tint and a 30 dp radius.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .haze(
                state = hazeState,
                backgroundColor = ColorSurface,
                tint = ColorSurface.copy(alpha = 0.7f),
                blurRadius = 30.dp,
            ),
    ) {
        // Leaves the cover visible at the top until the user scrolls the surface over it.
        Spacer(Modifier.height(DefaultPadding))

        Column(
            Modifier
                .background(color = ColorSurface)
                .padding(all = SpacingSmall),
        ) {
            AlbumTitleRow(
                name = state.albumName,
                subtitle = state.albumDate,
                alpha = titleAlpha.floatValue,
                isRenameEnabled = state.canRenameAlbum,
                onRenameAlbumClicked = { interactions(OnAlbumRenamePictoClicked(state.albumRemoteId)) },
            )

            // Crossfades whenever descriptionViewState changes to an unequal value.
            AnimatedContent(
                targetState = state.descriptionViewState,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "description animation",
            ) { description ->
                DescriptionSection(
                    data = description,
                    onAddDescriptionClicked = { interactions(OnAddDescriptionClicked(state.albumLocalId, state.albumRemoteId)) },
                    onSeeDescriptionClicked = { interactions(OnSeeDescriptionClicked(state.albumLocalId, state.albumRemoteId)) },
                )
            }

            AlbumBanner(
                state.banner?.state as? BannerUiModel,
                onBannerClicked = { interactions(AlbumDetailsInteractionsUiModel.OnBannerClicked(state.banner)) },
            )

            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        gridMaxHeight = (coordinates.size.height / density.density).roundToInt()
                    }
                    .heightIn(max = gridMaxHeight.dp)
                    .padding(top = SpacingXLarge),
                state = gridState,
                contentPadding = PaddingValues(
                    start = SpacingTiny,
                    top = SpacingTiny,
                    end = SpacingTiny,
                    bottom = SpacingLarge,
                ),
            ) {
                // The add button is always the first cell, so the grid is never empty and media
                // start at the second cell.
                item {
                    AddPictureButton(
                        isAlbumEmpty = state.mediaItems.isEmpty(),
                        onAddPictureClicked = { interactions(OnAddPictureClicked(state.albumRemoteId, state.albumLocalId)) },
                    )
                }

                // Only MediaUiModel entries become cells; other kinds of element in mediaItems are
                // skipped.
                items(state.mediaItems.filterIsInstance<MediaUiModel>()) { media ->
                    MediaItem(
                        url = media.uri,
                        remoteId = media.remoteId,
                        isSelected = media in mediaSelected,
                        isShareSelectionMode = isShareSelectionMode,
                        padding = itemPadding.value.dp,
                        borderWidth = borderWidth.value,
                        onLongClick = {
                            isShareSelectionMode = true
                            if (media !in mediaSelected) mediaSelected.add(media)
                        },
                        onClick = {
                            if (isShareSelectionMode) {
                                // remove returns false when the item was absent, so one tap
                                // toggles it. Tapping an unselected item adds it, and tapping it
                                // again removes it.
                                if (!mediaSelected.remove(media)) mediaSelected.add(media)
                            } else {
                                // Outside share mode, a tap opens the media with its id and the
                                // album's local id.
                                interactions(MediaRouteArgs(media.mediaId, state.albumLocalId))
                            }
                        },
                        statusIcon = media.statusPicto,
                    )
                }
            }

            // The empty-state block is drawn below the grid when the model asks for it, not
            // instead of the grid.
            if (state.showEmptyScreen) {
                Column(
                    Modifier.padding(top = SpacingHuge),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(id = 2131230958),
                        contentDescription = "empty icon",
                        tint = Color.Unspecified,
                    )

                    HeadlineText(
                        text = stringResource(id = 2131886389),
                        modifier = Modifier.padding(start = SpacingHuge, top = SpacingXLarge, end = SpacingHuge),
                        color = ColorContent,
                        textAlign = TextAlign.Center,
                    )

                    CaptionText(
                        text = stringResource(id = 2131886388),
                        modifier = Modifier.padding(start = SpacingHuge, top = SpacingSmall, end = SpacingHuge),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    // Receives the same snapshot list, so the count and the enabled state update as items are
    // toggled. The click only makes the share sheet visible.
    ShareSelectionBar(
        hazeState,
        isShareSelectionMode,
        mediaSelected,
    ) {
        coroutineScope.launch {
            isShareSheetVisible = true
        }
    }

    // Always composed, with the model's mediaPicker state, so the view model decides when it
    // appears. Picks, errors and dismissals go back as interactions.
    AddMediaSheet(
        state.mediaPicker,
        null,
        state.albumName,
        state.albumLocalId,
        ColorMode.LIGHT,
        { medias, source, count ->
            interactions(AlbumDetailsInteractionsUiModel.OnMediasPicked(medias, source, count))
        },
        { error -> interactions(AlbumDetailsInteractionsUiModel.OnMediaPickerError(error)) },
        { interactions(AlbumDetailsInteractionsUiModel.OnMediaPickerDismissed) },
    )

    if (isShareSheetVisible) {
        // Receives a copy of the selection taken at this composition.
        ShareMediaSheet(
            null,
            state.albumLocalId,
            mediaSelected.toList(),
            {
                // Dismissing resets all three pieces of state, which hides the selection bar,
                // turns off the back handler and clears the grid badges.
                mediaSelected.clear()
                isShareSelectionMode = false
                isShareSheetVisible = false
            },
        )
    }

    AlbumDetailsTopBar(
        if (!isShareSelectionMode) 2131231017 else 2131230946,
        state.albumName,
        scrollState,
        systemUiController,
        { interactions(AlbumDetailsInteractionsUiModel.OnBackClicked) },
        { interactions(AlbumDetailsInteractionsUiModel.OnMoreClicked(state.albumLocalId)) },
        {
            // The album's share opens the share sheet on all its medias.
            mediaSelected.clear()
            // Share mode is not switched on here, so the selection bar stays hidden unless the
            // user was already selecting.
            mediaSelected.addAll(state.mediaItems.filterIsInstance<MediaUiModel>())
            isShareSheetVisible = true
            interactions(AlbumDetailsInteractionsUiModel.OnShareAlbumClicked(state.albumLocalId))
        },
        {
            mediaSelected.clear()
            // The selection is cleared on every toggle. Entering share mode also needs at least
            // one media, so with an empty album the flag stays false.
            isShareSelectionMode = !isShareSelectionMode && state.mediaItems.isNotEmpty()
        },
        { alpha -> titleAlpha.floatValue = alpha },
        onDeleteConfirmed = { interactions(OnDeleteAlbumClicked(state.albumLocalId, state.albumRemoteId)) },
    )

    // Active only while selecting with the sheet closed, so back first leaves selection mode.
    // While the sheet is open, this handler stays out of the way.
    BackHandler(enabled = isShareSelectionMode && !isShareSheetVisible) {
        mediaSelected.clear()
        isShareSelectionMode = false
    }
}

@Composable
fun BoxScope.ShareSelectionBar(
    hazeState: HazeState,
    isVisible: Boolean,
    mediaSelected: SnapshotStateList<MediaUiModel>,
    onShareButtonClicked: () -> Unit,
) {
    // Slides in from below by its full height and slides back down the same way.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.align(alignment = Alignment.BottomCenter),
        enter = slideInVertically { fullHeight -> fullHeight },
        exit = slideOutVertically { fullHeight -> fullHeight },
    ) {
        Button(
            onClick = onShareButtonClicked,
            enabled = mediaSelected.isNotEmpty(),
            modifier = Modifier
                .padding(SpacingMedium)
                .hazeChild(state = hazeState),
        ) {
            Text(text = mediaSelected.size.toString())
        }
    }
}

@Composable
fun AlbumDetailsScreen(
    viewModel: AlbumDetailsViewModel = koinViewModel(),
    albumId: Int,
) {
    val systemUiController = rememberSystemUiController()
    // Runs on every recomposition of this screen, so the status bar colour is reapplied each time.
    systemUiController.setStatusBarColor(ColorStatusBar, darkIcons = true)
    val context = LocalContext.current

    // A null state means loading, so the when below has a null branch.
    val state by viewModel.state.collectAsState()

    // Runs once for each new state value, handing the view model the context.
    LaunchedEffect(state) {
        viewModel.onUiStateChanged(context)
    }

    LaunchedEffect(albumId) {
        // Keyed on albumId, so the view model receives the id on first display and again only if
        // it changes.
        viewModel.setExtras(albumId)
    }

    Box(
        Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        when (val value = state) {
            is ErrorState ->
                ErrorContent(
                    value.error.message,
                    systemUiController,
                    viewModel::onInteraction,
                )

            null ->
                AlbumDetailsLoading(
                    systemUiController,
                    viewModel::onInteraction,
                )

            is SuccessState -> {
                AlbumDetailsContent(
                    value.data,
                    systemUiController,
                    viewModel::onInteraction,
                )
                // The rename sheet is drawn over the content while the model's flag is set. Its
                // events are forwarded to onInteraction, and dismissing sends OnRenameDismissed.
                if (value.data.showAlbumRenameModal) {
                    AlbumRenameSheet(
                        value.data.albumName,
                        value.data.albumLocalId,
                        NamedEventAdapter({ viewModel.onInteraction(it as AlbumDetailsInteractionsUiModel) }, 1)::invoke,
                        { viewModel.onInteraction(AlbumDetailsInteractionsUiModel.OnRenameDismissed) },
                    )
                }
            }
        }
    }
}
