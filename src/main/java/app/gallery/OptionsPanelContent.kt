/*
 * A function object that renders one of two layouts, chosen by the mode fixed at construction.
 * With mode 0 it ignores its receiver and draws a tappable icon that passes taps to onEditClicked.
 * With any other mode it casts the receiver to PaddingValues and lays out a scrolling column with
 * a title and two animated sections. Both sections read two boolean states that are created here
 * and handed once to a SectionRevealEffect. Each section is redrawn through AnimatedContent
 * whenever its flag changes.
 */
package app.gallery

import app.common.CallbackActions
import app.effects.SectionRevealEffect
import app.effects.sectionModifier
import app.sections.SectionContent
import app.text.TitleText
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.transitions.TransitionSpecs
import app.ui.support.rememberScrollingState
import app.ui.support.scrollWith
import app.workspace2.OptionItemsConfig
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Mode 0 draws the sticky header edit icon; any other mode draws the manage
 * screen content, receiving the scaffold's content padding.
 * */
class OptionsPanelContent(
    private val onEditClicked: (OptionItemsConfig) -> Unit,
    private val mode: Int,
) {
    /**
     * Declaring invoke as an operator lets callers write OptionsPanelContent(callback,
     * mode)(receiver), as OptionsRowContent does inside its sticky header.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        // The mode is checked on every recomposition, but it is a constructor value, so one
        // instance always takes the same branch.
        when (mode) {
            0 -> {
                val painter = painterResource(2131230898)
                // Modifier order shapes the result. Size fixes the outer square, and the first
                // background fills it edge to edge. The asymmetric padding insets the rest, with a
                // wider start than the other sides. Clip and the second background then draw a
                // rounded tile inside it. Because clickable comes after the inner padding, the
                // ripple and the tap area cover only the padded-in region.
                Icon(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(Dimens.headerIconSize)
                        .background(ColorPalette.headerBackground, RectangleShape)
                        .padding(
                            start = Dimens.spaceMedium,
                            top = Dimens.spaceSmall,
                            end = Dimens.spaceSmall,
                            bottom = Dimens.spaceSmall,
                        )
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(ColorPalette.iconBackground, RoundedCornerShape(Dimens.cornerRadius))
                        .padding(Dimens.iconPadding)
                        .clickable(
                            onClick = remember(onEditClicked) { CallbackActions(onEditClicked, 21) },
                        ),
                    tint = ColorPalette.iconTint,
                )
            }
            else -> {
                // A receiver that is not a PaddingValues makes this cast throw a
                // ClassCastException at composition time.
                val contentPadding = receiver as PaddingValues
                val horizontalPadding = Dimens.spaceLarge
                // The scaffold padding is applied before the horizontal padding. The horizontal
                // inset therefore adds to the scaffold's insets rather than replacing them.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .scrollWith(rememberScrollingState())
                        .padding(contentPadding)
                        .composed { sectionModifier(3, 1) }
                        .padding(start = horizontalPadding, end = horizontalPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    TitleText(
                        stringResource(2131886192),
                        Modifier
                            .testTag("manage_title")
                            .fillMaxWidth()
                            .padding(top = horizontalPadding, bottom = Dimens.titleBottomPadding),
                    )
                    // Both flags are remembered without keys, so they survive recomposition and
                    // start false each time this content enters composition.
                    val showManageSection = remember { mutableStateOf(false) }
                    val showEmailContact = remember { mutableStateOf(false) }
                    // LaunchedEffect is keyed on Unit, so the effect starts once per entry into
                    // composition. The new SectionRevealEffect instances built on later
                    // recompositions are never launched.
                    LaunchedEffect(Unit, SectionRevealEffect(showManageSection, showEmailContact))
                    // During a transition the content lambda runs for both the outgoing and the
                    // incoming value. Two SectionContent instances can therefore be on screen at
                    // once. The transition spec is remembered so that it is not rebuilt on each
                    // recomposition.
                    AnimatedContent(
                        targetState = showManageSection.value,
                        transitionSpec = remember { TransitionSpecs(17) },
                        label = "manage section animation",
                    ) { visible ->
                        SectionContent(onEditClicked, 4)(visible)
                    }
                    // This uses the same pattern as the manage section, but with the second flag,
                    // its own transition spec and section mode 5.
                    AnimatedContent(
                        targetState = showEmailContact.value,
                        transitionSpec = remember { TransitionSpecs(18) },
                        label = "email contact animation",
                    ) { visible ->
                        SectionContent(onEditClicked, 5)(visible)
                    }
                }
            }
        }
    }
}
