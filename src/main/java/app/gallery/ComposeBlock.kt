/*
 * Builds content lambdas for lazy lists, pagers and animated content. Each lambda closes over its
 * data and picks what to draw from the index or visibility flag its scope passes in. Callers must
 * keep item and page counts in step with the captured lists. The tag, guideline and media lambdas
 * index their lists directly and throw on a bad index, while the referral lambda skips one.
 */
package app.gallery

import android.graphics.drawable.ColorDrawable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.common.util.textOrDefault
import app.compose.FontVariantChoice
import app.design.components.MediaMessage
import app.design.components.Tag
import app.design.components.rememberZoomState
import app.design.text.BodyText
import app.dialog.MediaErrorLogger
import app.helpers.AppUtils
import app.media.detail.MediaDetailUiModel
import app.media.detail.MediaMessageBody
import app.media.detail.MediaMessageTitle
import app.model.TagType
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.ui.GuidelineItem
import app.workspace2.Guideline
import com.cyvinor.realtors.core.design.compose.components.zoomable.zoomable
import feature.referral.ReferralDataUiModel
import feature.referral.ReferredAccountRow

fun tagItemContent(tags: List<TagType>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val modifier = Modifier.padding(end = Dimens.spacingMedium)
    // Label resource per tag position in the enum.
    val labelRes = when (tags[index].ordinal) {
        // Ordinals 0 to 4 each map to a fixed string resource id. Any later enum constant throws
        // NoWhenBranchMatchedException, and reordering TagType changes which label a tag gets.
        0 -> 2131886417
        1 -> 2131886416
        2 -> 2131886414
        3 -> 2131886415
        4 -> 2131886413
        else -> throw NoWhenBranchMatchedException()
    }
    Tag(modifier, stringResource(labelRes), ColorPalette.secondaryLight, ColorPalette.primary)
}

/**
 * When visible is false, nothing is emitted. Otherwise each map entry becomes one row, in the
 * map's iteration order. For example, "bus" to ["12", "40"] shows a bold "BUS: " followed by "12,
 * 40".
 */
fun commuteDetailsContent(details: Map<String, List<String>>): @Composable AnimatedContentScope.(Boolean) -> Unit =
    { visible ->
        if (visible) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.spacingMedium)
            ) {
                for ((label, value) in details) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        BodyText(
                            text = label.uppercase() + ": ",
                            weight = FontVariantChoice.BOLD
                        )
                        BodyText(text = value.joinToString(", "))
                    }
                }
            }
        }
    }

/**
 * Title and content both come from the same guideline at the page index, so the pager's page count
 * must not exceed the list size.
 */
fun guidelinePageContent(guidelines: List<Guideline>): @Composable PagerScope.(Int) -> Unit = { page ->
    GuidelineItem(
        textOrDefault("", guidelines[page].title),
        textOrDefault("", guidelines[page].content)
    )
}

fun mediaPageContent(mediaDetail: MediaDetailUiModel): @Composable PagerScope.(Int) -> Unit = { page ->
    val data = mediaDetail.medias[page]

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Dimens.spacingMedium)
    ) {
        // Videos get a title-and-body message on the primary colour, and no media is loaded for
        // them here. Only images reach the zoomable loader below.
        if (data.isVideo) {
            MediaMessage(
                title = { MediaMessageTitle(data) },
                message = { MediaMessageBody(data) },
                containerColor = ColorPalette.primary,
                contentColor = ColorPalette.background
            )
        } else {
            val imageModifier = Modifier
                .fillMaxSize()
                .zoomable(rememberZoomState())
            val uris = data.uris
            val placeholder = ColorDrawable(ColorPalette.imagePlaceholder.toArgb())
            // Keyed on data, so the error logger is rebuilt only when this page's media changes,
            // not on every recomposition.
            val onState = remember(data) { MediaErrorLogger(data) }
            AppUtils.ImageLoader(
                modifier = imageModifier,
                model = uris.url,
                contentScale = ContentScale.Fit,
                onState = onState,
                placeholder = placeholder
            )
        }
    }
}

/**
 * getOrNull makes an index past the end render an empty item instead of throwing.
 */
fun referredAccountItemContent(referralData: ReferralDataUiModel): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val account = referralData.referredAccounts.getOrNull(index)
        if (account != null) {
            ReferredAccountRow(account)
        }
    }
