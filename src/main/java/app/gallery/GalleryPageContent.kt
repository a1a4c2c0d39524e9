/*
 * Composes one pager page showing a local image file, and a page whose file is not found on disk
 * emits nothing. Otherwise it derives a display size from the stored width, height and orientation
 * and the pager container size. It then emits two layout nodes by hand: an outer one filling the
 * container and an inner one of the derived size. The inner node hosts a zoomable image and, when
 * the media has an edition, an overlay button.
 */
package app.gallery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.actions.MediaActionLambda
import app.components.OverlayButton
import app.gallery2.GalleryMediasUiModel
import app.input.UiHelpers
import app.theme.compose.Dimens
import logging.AppLogger
import app.util6.AppUtils
import com.cyvinor.realtors.core.design.compose.components.zoomable.zoomable
import java.io.File
import Z0.*
import N0.*

class GalleryPageContent(
    private val maxWidth: Int,
    private val zoomState: MutableState<DpSize>,
    private val items: List<GalleryMediasUiModel>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        val media = items.getOrNull(page)
        val file = File(media?.filePath ?: "")
        if (!file.exists()) {
            return
        }

        val containerSize = zoomState.value
        // Any exception in this block is logged and yields a zero size, so the inner box is still
        // emitted but takes no space.
        val imageSize: DpSize = try {
            val exif = X2.g_2(file)
            val width = exif.d(0, "ImageWidth")
            val height = exif.d(0, "ImageLength")
            val orientation = exif.d(0, "Orientation")
            // EXIF orientations 5 to 8 swap the stored width and height. For the others the stored
            // dimensions decide.
            val isLandscape = if (orientation in 5..8) height > width else width > height

            // Portrait default: the full container height, with three quarters of it as width. A
            // 400 by 600 container gives 450 wide by 600 high.
            var imageHeight = containerSize.height.value.toInt()
            var imageWidth = (containerSize.height.value * 0.75).toInt()
            if (isLandscape) {
                imageWidth = containerSize.width.value.toInt()
                imageHeight = (containerSize.width.value * 0.75).toInt()

                // Caps a landscape image at the container height. A 400 by 250 container first
                // gives 400 by 300, which is too tall, so height becomes 250 and width 312 (312.5
                // truncated).
                if (imageHeight > containerSize.height.value.toInt()) {
                    imageHeight = containerSize.height.value.toInt()
                    val heightValue = imageHeight.toDouble()
                    imageWidth = (0.25 * heightValue + heightValue).toInt()
                }
            } else if (imageWidth > maxWidth) {
                val widthValue = maxWidth.toDouble()
                imageHeight = (0.25 * widthValue + widthValue).toInt()
                imageWidth = maxWidth
            }
            DpSize(Dp(imageWidth.toFloat()), Dp(imageHeight.toFloat()))
        } catch (e: Exception) {
            AppLogger.error("BodyGalleryScreen - Error while getting image size ${e.message}")
            DpSize(Dp(0f), Dp(0f))
        }

        // Outer box sized to the pager container
        val outerModifier = Modifier.size(zoomState.value.width, zoomState.value.height)
        val topStart = Z0.b_2.a
        val outerMeasurePolicy = t0.n_2.e(topStart, false)
        // The key hash, locals and materialized modifier are captured here and written into the
        // node below. A new node is created only while inserting; otherwise the existing one is
        // reused.
        val outerKeyHash = composer.compoundKeyHash
        val outerLocalMap = composer.currentCompositionLocalMap
        val outerMaterialized = composer.materializeModifier(outerModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(outerMeasurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(outerLocalMap, setLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is remembered in the slot table and pushed to the node only on insertion or
        // when it differs, which avoids a redundant apply on each recomposition.
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            composer.updateRememberedValue(outerKeyHash)
            composer.apply(outerKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(outerMaterialized, setModifier)

        // Inner box sized to the computed image and centered
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The inner node gets the size computed above and is aligned within the outer box through
        // boxScope.a.
        val innerModifier = boxScope.a(Modifier.size(imageSize.width, imageSize.height), Z0.b_2.e)
        val innerMeasurePolicy = t0.n_2.e(topStart, false)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerMaterialized = composer.materializeModifier(innerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(innerMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            composer.updateRememberedValue(innerKeyHash)
            composer.apply(innerKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)

        composer.startReplaceGroup(-1936228707)
        // While the container height is 0.dp, no image or button is loaded, but both nodes are
        // still emitted and closed.
        if (zoomState.value.height != 0.dp) {
            AppUtils.loadImage(
                zoomable(Modifier.fillMaxSize(), UiHelpers.rememberStateHolder(composer), 126),
                items[page].filePath, null, null, w1.j.c, 0, null, null, null, 0,
                0, false, composer, 1572864, 0, 32698
            )
            // Only media with a non-null edition get the overlay button. Its click handler is
            // rebuilt only when the edition changes.
            val edition = media?.edition
            if (edition != null) {
                val buttonModifier = boxScope.a(Modifier, Z0.b_2.g).padding(bottom = Dimens.spacingMedium)
                composer.startReplaceGroup(460451729)
                val editionChanged = composer.changed(edition)
                var onClick = composer.rememberedValue()
                if (editionChanged || onClick == Composer.Empty) {
                    onClick = MediaActionLambda(edition, 13)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                OverlayButton(
                    buttonModifier, null, null, null, null, null, false,
                    onClick as Function1<Any?, Unit>, composer, 0, 254
                )
            }
        }
        composer.endReplaceGroup()
        // Closes the inner node, then the outer one, matching the two startReusableNode calls.
        // Dropping either call leaves the node tree unbalanced.
        composer.endNode()
        composer.endNode()
    }
}
