/*
 * Draws one of four composable bodies chosen by variant, each reading three captured objects whose
 * types depend on the variant. Variants 0 and 1 read a view state from a MutableState and show
 * either a loading indicator or a clickable location icon with a remembered click callback.
 * Variant 2 lays out a scaffold with a top bar and a content lambda, and any other variant draws a
 * toolbar with a navigation action and one menu item. Every branch first applies the Compose skip
 * check on the changed value, and each remembered callback is rebuilt only when its inputs change.
 */
package app.config2;

import app.address.SearchViewModel;

import app.address2.AddressPickerViewStateUiModel;

import braritix.BrariTixViewStateUiModel;

import app.albumdescription.AlbumDescriptionDataUiModel;
import app.albumdescription.AlbumDescriptionInformationDataUiModel;

import app.theme.ColorPalette;
import app.theme.Dimens;

import app.ui.SettingsAction;
import app.descriptionui.ContentLambdaHolder;
import androidx.compose.foundation.layout.SizeKt;

import G0.T_2;
import G0.o0_2;

import K0.U1_2;
import K0.O1_2;
import androidx.compose.foundation.Indication;
import app.material.ScaffoldLayout;
import K0.y0_2;

import app.compose.TextContent;
import app.compose.QuickEditViewState;
import app.compose.VisibleMenuItems;

import app.locale.SettingsViewModel;

import app.share.DeferredTask;

import topbars.TopBarContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.images.Painters;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import lambdas.ComposableLambdaFactory;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequester;

import app.ui.support.ComposeUtils;

import app.util4.PlatformHelpers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content body; variant selects which screen part is drawn.
public final class ScreenContent implements Function2 {
    public final int variant;
    /**
     * Its type depends on variant: a SearchViewModel for 0, a SettingsViewModel for 1, and a
     * Function1 for 2 and the default branch.
     */
    public final Object first;
    /**
     * A Context for 0 and 1, an AlbumDescriptionInformationDataUiModel for 2, and an
     * AlbumDescriptionDataUiModel otherwise.
     */
    public final Object second;
    /**
     * A MutableState for 0, 1 and 2, and a FocusRequester for the default branch; a mismatched
     * type throws ClassCastException at the cast.
     */
    public final Object third;

    public ScreenContent(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // This is the sentinel that rememberedValue returns when a slot holds nothing yet; every
        // remember step below compares against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The body runs unless the low two bits of changed are 2 and the composer is
                // skipping. For changed 6, 6 & 3 is 2, so a skipping composer jumps to the group
                // end, while changed 1 gives 1 and always draws.
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    State state = (MutableState) third;
                    AddressPickerViewStateUiModel addressPickerViewStateUiModel = (AddressPickerViewStateUiModel) state.getValue();
                    boolean isLoading = addressPickerViewStateUiModel.isLocationLoading();
                    Modifier modifierCompanion = Modifier.Companion;
                    if (isLoading) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // The two branches open replace groups with different keys, so switching
                        // between loading and loaded replaces the group's content instead of
                        // reusing its slots; each start needs its matching end.
                        composerImpl.startReplaceGroup(1268360442);
                        o0_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24), 4), ColorPalette.paletteBlack, 2, 0L, 0, composerImpl, 390, 24);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1268659282);
                        composerImpl.startReplaceGroup(-928903784);
                        Object remembered = composerImpl.rememberedValue();
                        // The interaction source is created on first composition and reused
                        // afterwards, since its slot has no inputs that could invalidate it.
                        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? ComposeUtils.createInteractionSource(composerImpl) : remembered);
                        composerImpl.endReplaceGroup();
                        Indication indication = U1_2.a(0.0f, 6, 0L, false);
                        composerImpl.startReplaceGroup(-928899486);
                        SearchViewModel searchViewModel = (SearchViewModel) first;
                        boolean changed = composerImpl.changedInstance(searchViewModel);
                        Context context = (Context) second;
                        // changedInstance compares by identity and changed by equality; the
                        // non-short-circuit | makes all three checks run every time, so the slot
                        // reads stay the same whichever input changed.
                        boolean invalid = changed | composerImpl.changedInstance(context) | composerImpl.changed(state);
                        Object onClick = composerImpl.rememberedValue();
                        // The callback is rebuilt when any input changed or on first composition;
                        // otherwise the stored ActionCallback is reused, so the clickable modifier
                        // keeps the same lambda.
                        if (invalid || onClick == empty) {
                            onClick = new ActionCallback(0, searchViewModel, context, state);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Function0 locationAction = (Function0) onClick;
                        composerImpl.endReplaceGroup();
                        // The modifier built here carries the remembered interaction source, the
                        // indication and the location action, and is applied to the icon drawn
                        // next.
                        Modifier clickableModifier = androidx.compose.foundation.d_2.b(modifierCompanion, interactionSource, indication, false, null, locationAction, 28);
                        T_2.a(Painters.painter(2131230981, 0, composerImpl), "location icon", clickableModifier, ColorPalette.paletteBlack, composerImpl, 48, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    State state = (MutableState) third;
                    BrariTixViewStateUiModel brariTixViewStateUiModel = (BrariTixViewStateUiModel) state.getValue();
                    // Follows the same steps as variant 0 with a BrariTixViewStateUiModel and a
                    // SettingsViewModel; the loading indicator is drawn by O1_2.a with
                    // Dimens.smallSpacing instead of a fixed value, and the icon by y0_2.a.
                    boolean isLoading = brariTixViewStateUiModel.isLocationLoading();
                    Modifier modifierCompanion = Modifier.Companion;
                    if (isLoading) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1574243488);
                        O1_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24), Dimens.smallSpacing), ColorPalette.paletteBlack, 2, 0L, 0, 0.0f, composerImpl, 384, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1573842162);
                        composerImpl.startReplaceGroup(-2128975090);
                        Object remembered = composerImpl.rememberedValue();
                        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? ComposeUtils.createInteractionSource(composerImpl) : remembered);
                        composerImpl.endReplaceGroup();
                        Indication indication = U1_2.a(0.0f, 6, 0L, false);
                        composerImpl.startReplaceGroup(-2128969938);
                        SettingsViewModel settingsViewModel = (SettingsViewModel) first;
                        boolean changed = composerImpl.changedInstance(settingsViewModel);
                        Context context = (Context) second;
                        boolean invalid = changed | composerImpl.changedInstance(context) | composerImpl.changed(state);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Built with variant 2 here, against 0 in the address branch, with the
                            // settings model in place of the search model.
                            onClick = new ActionCallback(2, settingsViewModel, context, state);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Function0 locationAction = (Function0) onClick;
                        composerImpl.endReplaceGroup();
                        Modifier clickableModifier = androidx.compose.foundation.d_2.b(modifierCompanion, interactionSource, indication, false, null, locationAction, 28);
                        y0_2.a(Painters.painter(2131230981, 0, composerImpl), "location icon", clickableModifier, ColorPalette.paletteBlack, composerImpl, 48, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The top bar and the content lambda both receive the same Function1, and the
                    // content also gets the information model and the MutableState; each lambda is
                    // wrapped by ComposableLambdaFactory.create under its own key before
                    // ScaffoldLayout.render receives it.
                    Function1 function = (Function1) first;
                    ScaffoldLayout.render(null, ComposableLambdaFactory.create(1950750762, new TopBarContent(function, 1), composer), null, null, null, 0, ColorPalette.containerColor, 0L, null, ComposableLambdaFactory.create(71509951, new ContentLambdaHolder(function, (AlbumDescriptionInformationDataUiModel) second, (MutableState) third), composer), composer, 805306416, 445);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The toolbar modifier fills the full width, and the toolbar colour comes from
                    // ColorPalette.toolbarColor.
                    Modifier toolbarModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    long toolbarColor = ColorPalette.toolbarColor;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1949509796);
                    Function1 function = (Function1) first;
                    boolean changed = composerImpl.changed(function);
                    AlbumDescriptionDataUiModel albumDescriptionDataUiModel = (AlbumDescriptionDataUiModel) second;
                    // Both keys use changed, an equality check, so a new but equal function or
                    // model keeps the remembered SettingsAction.
                    boolean invalid = composerImpl.changed(albumDescriptionDataUiModel) | changed;
                    Object navigation = composerImpl.rememberedValue();
                    if (invalid || navigation == empty) {
                        navigation = new SettingsAction(function, albumDescriptionDataUiModel, 0);
                        composerImpl.updateRememberedValue(navigation);
                    }
                    Function0 navigationAction = (Function0) navigation;
                    composerImpl.endReplaceGroup();
                    // The menu title is a string resource resolved on each composition and wrapped
                    // in TextContent.
                    TextContent title = new TextContent(PlatformHelpers.getStringFromRes(2131886127, composerImpl));
                    long accentColor = ColorPalette.accentColor;
                    composerImpl.startReplaceGroup(-1949492637);
                    FocusRequester composeViewModel = (FocusRequester) third;
                    boolean viewModelChanged = composerImpl.changed(composeViewModel);
                    Object menuClick = composerImpl.rememberedValue();
                    // The menu action depends only on the FocusRequester, so it is rebuilt only
                    // when that changes or on first composition.
                    if (viewModelChanged || menuClick == empty) {
                        menuClick = new DeferredTask(composeViewModel, 8);
                        composerImpl.updateRememberedValue(menuClick);
                    }
                    Function0 menuAction = (Function0) menuClick;
                    composerImpl.endReplaceGroup();
                    // Exactly one menu item is passed, built by VisibleMenuItems.visible from the
                    // remembered menu action, the accent colour and the title.
                    ComposeUtils.AppToolbar(toolbarModifier, toolbarColor, 0L, null, navigationAction, new QuickEditViewState[]{VisibleMenuItems.visible(menuAction, 0, accentColor, title)}, composerImpl, 0, 28);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
