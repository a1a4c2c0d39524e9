package app.helpers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.miverel.PathWithProperties
import app.theme.compose.ColorPalette
import app.ui.zoomable.GestureController
import app.zoom.ZoomState
import N0.runComposable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.rotate
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.collectAsState

object AppUtils {
    // Last over- and underexposure ratios the image quality analyzer measured.
    @JvmField var unsetDoubleA: Double = 0.0
    @JvmField var unsetDoubleB: Double = 0.0

    /** The editor's remote image: image.RemoteImageKt.RemoteImage with the same arguments. */
    @JvmStatic
    fun RemoteImage(
        modifier: Modifier?, url: String?, contentDescription: String?, p3: Any?, contentScale: ContentScale?, p5: Int,
        onSuccess: Function1<*, *>?, onError: Function1<*, *>?, placeholder: Drawable?, p9: Int, p10: Int,
        showWatermark: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = image.RemoteImageKt.RemoteImage(
        modifier, url, contentDescription, p3, contentScale, p5, onSuccess, onError, placeholder, p9, p10,
        showWatermark, composer, changed, changed1, defaults,
    )

    /**
     * The magic eraser's drawing layer over the editor's image, sized to the image as shown
     * ([sourceSize], packed dp) and following the image's zoom ([gestureController]), whose scale
     * and offset also go to [onScaleChange] and [onOffsetChange]. A drag draws a path; when it
     * ends, the path joins zoomState's drawn paths (pendingItems) with the current stroke properties and
     * the undone ones (items) are dropped (ActionCallback kind 12). The drawn paths are stroked in the eraser colour.
     * The canvas size goes to zoomState.size (app.zoom.SizeSyncJob).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BitmapOverlay(
        modifier: Modifier,
        gestureController: GestureController,
        bitmap: Bitmap,
        sourceSize: Long,
        targetSize: Long,
        onScaleChange: Function1<*, *>,
        onOffsetChange: Function1<*, *>,
        zoomState: ZoomState,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable {
        LaunchedEffect(gestureController) {
            snapshotFlow { gestureController.scale to Offset(gestureController.offsetX, gestureController.offsetY) }
                .collect { (scale, offset) ->
                    (onScaleChange as (Any?) -> Any?)(scale)
                    (onOffsetChange as (Any?) -> Any?)(offset)
                }
        }
        // The eraser's mask is drawn at the canvas size (zoomState.size).
        val canvasSize = androidx.compose.runtime.rememberUpdatedState(U1.g_2(sourceSize))
        LaunchedEffect(sourceSize) { app.zoom.SizeSyncJob(zoomState, canvasSize)(this) }
        val currentPath = remember { mutableStateOf<Path?>(null) }
        val width = Dp(U1.g_2.b(sourceSize))
        val height = Dp(U1.g_2.a(sourceSize))
        Canvas(
            modifier = modifier
                .size(width, height)
                .graphicsLayer {
                    scaleX = gestureController.scale
                    scaleY = gestureController.scale
                    translationX = gestureController.offsetX
                    translationY = gestureController.offsetY
                }
                .pointerInput(zoomState) {
                    detectDragGestures(
                        onDragStart = { start -> currentPath.value = Path().apply { moveTo(start.x, start.y) } },
                        onDrag = { change, _ ->
                            val path = currentPath.value ?: return@detectDragGestures
                            // A new Path object makes the state change, so the canvas redraws.
                            currentPath.value = Path().apply {
                                addPath(path)
                                lineTo(change.position.x, change.position.y)
                            }
                        },
                        onDragEnd = {
                            val path = currentPath.value
                            if (path != null) {
                                zoomState.pendingItems.add(PathWithProperties(path, zoomState.currentProperties))
                                zoomState.items.clear()
                            }
                            currentPath.value = null
                        },
                    )
                },
        ) {
            val strokes = zoomState.pendingItems.map { it as PathWithProperties } +
                listOfNotNull(currentPath.value?.let { PathWithProperties(it, zoomState.currentProperties) })
            for (stroke in strokes) {
                drawPath(
                    stroke.path,
                    ColorPalette.eraserStroke,
                    style = Stroke(width = stroke.properties.strokeWidth.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
                )
            }
        }
    }

    // The intro's five step contents, one per ContactState stage (app.ui.onboarding.ContactActionContent
    // kind 0): the step's button, Next (intro_pager_next) and Get started (intro_pager_start) on the
    // last; onNext moves on.
    @JvmStatic fun firstStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886428, composer)
    @JvmStatic fun secondStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886428, composer)
    @JvmStatic fun thirdStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886428, composer)
    @JvmStatic fun fourthStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886428, composer)
    @JvmStatic fun fifthStepContent(onNext: Function0<Unit>, composer: Composer, changed: Int) = introStep(onNext, 2131886426, composer)

    private fun introStep(onNext: Function0<Unit>, buttonText: Int, composer: Composer) = composer.runComposable {
        Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text(stringResource(buttonText)) }
    }

    /**
     * The media details' bottom bar (onboarding.ActionLambda kind 1): share ([onShare]), the
     * rating thumbs while [rating] is Enabled (sent to [onEvent] for [mediaId]; a thumbs-down asks
     * for written feedback when the media's negative click behaviour is WithFeedback), and, when
     * [enabled], the action button labelled [actionText] that runs [onAction].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ShareBar(
        modifier: Modifier,
        mediaId: String?,
        actionText: Int?,
        rating: Any?,
        onShare: Function0<*>,
        onEvent: Function1<*, *>,
        enabled: Boolean,
        onAction: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable {
        val send = onEvent as (Any?) -> Any?
        androidx.compose.foundation.layout.Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.IconButton(onClick = { onShare.invoke() }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Share, contentDescription = stringResource(com.cyvinor.realtors.R.string.media_details_share))
            }
            if (rating is app.media.detail.Enabled) {
                androidx.compose.material3.IconButton(onClick = {
                    send(app.media.detail.OnPositiveRatingClicked(mediaId, rating.id, rating.versionRemoteId))
                }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.ThumbUp, contentDescription = stringResource(com.cyvinor.realtors.R.string.media_details_rate_up))
                }
                androidx.compose.material3.IconButton(onClick = {
                    send(
                        app.media.detail.OnNegativeRatingClicked(
                            mediaId, rating.id, rating.versionRemoteId,
                            rating.negativeClickBehavior is app.media.detail.WithFeedback,
                        )
                    )
                }) {
                    androidx.compose.material3.Icon(
                        androidx.compose.material.icons.Icons.Default.ThumbUp, contentDescription = stringResource(com.cyvinor.realtors.R.string.media_details_rate_down),
                        modifier = Modifier.rotate(180f),
                    )
                }
            }
            if (enabled && actionText != null) {
                androidx.compose.material3.TextButton(onClick = { onAction.invoke() }) { Text(stringResource(actionText)) }
            }
        }
    }
    // The HDR capture's step counter (CameraHdrStepsUiModel: currentStep of 3). HdrStepsContent draws
    // one dot per step, the steps already taken in the accent colour; HdrStepItem draws the counter
    // text "current/3" turned to the way the device is held (sensor.orientation.Dimensions).
    @JvmStatic fun HdrStepsContent(steps: app.camera3.CameraHdrStepsUiModel, composer: Composer, changed: Int) = composer.runComposable {
        Row(horizontalArrangement = Arrangement.spacedBy(Dp(8f))) {
            for (step in 1..3) {
                Box(Modifier.size(Dp(8f)).background(if (step <= steps.currentStep) ColorPalette.accent else ColorPalette.contentColor, CircleShape))
            }
        }
    }

    @JvmStatic fun HdrStepItem(modifier: Modifier, steps: app.camera3.CameraHdrStepsUiModel, orientation: sensor.orientation.Dimensions, composer: Composer, changed: Int) = composer.runComposable {
        val degrees = when (orientation) {
            sensor.orientation.Dimensions.PORTRAIT -> 0f
            sensor.orientation.Dimensions.LANDSCAPE -> 90f
            sensor.orientation.Dimensions.REVERSE_PORTRAIT -> 180f
            sensor.orientation.Dimensions.REVERSE_LANDSCAPE -> 270f
        }
        Text("${steps.currentStep}/3", modifier.rotate(degrees), color = ColorPalette.contentColor)
    }

    // The notice host around a screen: the content under a SnackbarHost, and the first notice the
    // view models queued (JetPack2.notices) shown: a Dialog as an AlertDialog, a Toast as a snackbar
    // that DismissToastJob takes off after four seconds, a SnackBar through ShowSnackBarJob. A
    // notice reports to sink once it is gone.
    @JvmStatic fun ViewModelEventHost(notices: app.notice.JetPack2, sink: app.notice.NoticeSink, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) = composer.runComposable {
        val hostState = remember { androidx.compose.material3.SnackbarHostState() }
        val notice = notices.notices.collectAsState().value.firstOrNull()
        Box {
            content(androidx.compose.runtime.currentComposer, 0)
            androidx.compose.foundation.layout.Column(Modifier.align(androidx.compose.ui.Alignment.BottomCenter)) {
                if (notice is app.notice.Toast) {
                    androidx.compose.material3.Snackbar { Text(notice.message) }
                }
                androidx.compose.material3.SnackbarHost(hostState) { app.notice.NoticeHostContent.Content(it) }
            }
        }
        when (notice) {
            is app.notice.Dialog -> androidx.compose.material3.AlertDialog(
                onDismissRequest = { sink.removeNotice(notice.id); notice.onDismissed?.invoke() },
                confirmButton = {
                    androidx.compose.material3.TextButton({ sink.removeNotice(notice.id); notice.onConfirmButtonClick() }) { Text(notice.confirmButtonText) }
                },
                dismissButton = notice.dismissButtonText?.let { label ->
                    { androidx.compose.material3.TextButton({ sink.removeNotice(notice.id); notice.onDismissButtonClick?.invoke() }) { Text(label) } }
                },
                title = { Text(notice.title) },
                text = { Text(notice.text) },
                properties = notice.properties,
            )
            is app.notice.Toast -> LaunchedEffect(notice.id) { app.notice.DismissToastJob(sink, notice).run() }
            is app.notice.SnackBar -> LaunchedEffect(notice.id) { app.notice.ShowSnackBarJob(hostState, notice, sink).run() }
        }
    }
}
