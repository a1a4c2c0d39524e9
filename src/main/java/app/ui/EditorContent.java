/*
 * Renders one of two Compose pieces as a two-argument composable function, chosen by variant
 * according to which constructor was used. Variant 0 passes two keyed composable lambdas,
 * ScreenContent and FeedbackViewModel, both given the event callback, album model and focus
 * requester, to b2_2.a. Variant 1 builds a toolbar with info, help and delete menu entries plus a
 * close action, keeping each callback in the composition's remembered slots so it is rebuilt only
 * when the values it captures change. Both variants return Unit and skip their body when Compose
 * allows it.
 */
package app.ui;

import app.albumdescription.AlbumDescriptionDataUiModel;
import app.async.EventDispatchAction;
import app.callbacks.StateCallback;
import app.callbacks.StateUpdateAction;
import app.compose.DropDownMenu;
import app.compose.DropDownMenuItems;
import app.compose.ListEntry;
import app.config2.ScreenContent;
import app.address.ActionRunner;
import app.media.detail.MediaDetailsDataUiModel;
import app.theme.ColorPalette;
import app.util4.PlatformHelpers;
import app.ui.support.ComposeUtils;

import K0.b2_2;

import androidx.compose.runtime.MutableState;

import g1.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorContent implements Function2 {
    /**
     * 0 for the album description constructor, 1 for the media details one; invoke treats any
     * value other than 0 as the media details case.
     */
    public final int variant;
    public final Function1 onEvent;
    /**
     * Holds an AlbumDescriptionDataUiModel in variant 0 and a MediaDetailsDataUiModel in variant
     * 1; invoke casts it back by variant, so pairing the wrong variant with a model throws
     * ClassCastException.
     */
    public final Object model;
    /**
     * The FocusRequester in variant 0 and a second MutableState in variant 1, again cast according
     * to variant.
     */
    public final Object extra;
    /**
     * Variant 0 hands it to FeedbackViewModel; variant 1 hands it to the delete action and to the
     * ComposableSection content.
     */
    public final MutableState state;

    public EditorContent(androidx.compose.ui.focus.FocusRequester focus, AlbumDescriptionDataUiModel item, MutableState mutableState, Function1 function) {
        this.variant = 0;
        this.onEvent = function;
        this.model = item;
        this.extra = focus;
        this.state = mutableState;
    }

    /**
     * Stores the first MutableState in state, used by delete and by the section content, and the
     * second in extra, used only by the info action.
     */
    public EditorContent(Function1 function, MediaDetailsDataUiModel mediaDetailsDataUiModel, MutableState mutableState, MutableState mutableState2) {
        this.variant = 1;
        this.onEvent = function;
        this.model = mediaDetailsDataUiModel;
        this.state = mutableState;
        this.extra = mutableState2;
    }

    @Override
    public final Object invoke(Object obj0, Object object2) {
        MutableState mutableState = this.state;
        Object model = this.model;
        Function1 onResult = this.onEvent;
        Object extra = this.extra;
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj0;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    // Skip when the composer reports nothing to recompose.
                    if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.focus.FocusRequester focus = (androidx.compose.ui.focus.FocusRequester) extra;
                        AlbumDescriptionDataUiModel albumDescriptionDataUiModel = (AlbumDescriptionDataUiModel) model;
                        // Each content lambda is made through V0.g_2.b with its own fixed integer
                        // key and the composer; only the second one also receives mutableState.
                        b2_2.a(null, V0.g_2.b(-1364013512, new ScreenContent(3, onResult, albumDescriptionDataUiModel, focus), composer), null, null, null, 0, ColorPalette.paletteZ,
                                0L, null, V0.g_2.b(1799152643, new FeedbackViewModel(onResult, albumDescriptionDataUiModel, mutableState, focus), composer), composer, 805306416, 445);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj0;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    // The low two bits equal to 2 mean the caller passed no changes, so when the
                    // composer is also skipping, the whole body is bypassed; for example a flag of
                    // 6 (binary 110) has low bits 2 and may skip, while 5 (binary 101) has low
                    // bits 1 and always composes.
                    if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.e(Z0.o_2.a,
                                1.0F), ColorPalette.paletteZ, M_2.a_4);
                        long highlight = ColorPalette.paletteC;
                        // Labels are looked up by resource id each time this body runs.
                        String informationLabel = PlatformHelpers.getStringFromRes(2131886585, composer);
                        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                        // Each startReplaceGroup key must stay unique within this body and be
                        // paired with endReplaceGroup, so remembered values line up across
                        // recompositions.
                        composerImpl2.startReplaceGroup(-222118646);
                        Object infoAction = composerImpl2.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // With no changed() checks, the StateUpdateAction is built only when the
                        // slot is empty, i.e. on first composition, and reused after that.
                        if (infoAction == empty) {
                            MutableState infoState = (MutableState) extra;
                            infoAction = new StateUpdateAction(infoState, 13);
                            composerImpl2.updateRememberedValue(infoAction);
                        }
                        Function0 onInfoClick = (Function0) infoAction;
                        composerImpl2.endReplaceGroup();
                        DropDownMenu menuInformation = new DropDownMenu(onInfoClick, 1, 2131230975, "picture info icon", informationLabel);
                        String helpLabel = PlatformHelpers.getStringFromRes(2131886700, composerImpl2);
                        composerImpl2.startReplaceGroup(-222104179);
                        boolean resultChanged = composerImpl2.changed(onResult);
                        MediaDetailsDataUiModel mediaDetailsDataUiModel = (MediaDetailsDataUiModel) model;
                        // The non-short-circuit | makes sure changed() runs for both values on
                        // every pass, keeping the composer's recorded calls in the same order each
                        // time.
                        boolean helpChanged = resultChanged | composerImpl2.changed(mediaDetailsDataUiModel);
                        Object helpAction = composerImpl2.rememberedValue();
                        // Rebuilt when onResult or the media model changes, or on first
                        // composition when the slot is still empty.
                        if (helpChanged || helpAction == empty) {
                            helpAction = new ActionRunner(21, onResult, mediaDetailsDataUiModel);
                            composerImpl2.updateRememberedValue(helpAction);
                        }
                        Function0 onHelpClick = (Function0) helpAction;
                        composerImpl2.endReplaceGroup();
                        DropDownMenu menuHelp = new DropDownMenu(onHelpClick, 2, 2131230989, "help icon", helpLabel);
                        long deleteColor = ColorPalette.paletteG;
                        String deleteLabel = PlatformHelpers.getStringFromRes(2131886569, composerImpl2);
                        composerImpl2.startReplaceGroup(-222084301);
                        // Delete depends on both onResult and mutableState, so a change to either
                        // rebuilds the StateCallback.
                        boolean deleteChanged = composerImpl2.changed(onResult) | composerImpl2.changed(mutableState);
                        Object deleteAction = composerImpl2.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new StateCallback(onResult, mutableState, 1);
                            composerImpl2.updateRememberedValue(deleteAction);
                        }
                        Function0 onDeleteClick = (Function0) deleteAction;
                        composerImpl2.endReplaceGroup();
                        // The entries get 1, 2 and 3 and are placed in the array in that order;
                        // the third is made by DropDownMenuItems.dropDown and also takes the color
                        // paletteG.
                        ListEntry[] rendered = {menuInformation, menuHelp, DropDownMenuItems.dropDown(onDeleteClick, 3, deleteColor, 2131230951, "delete icon", deleteLabel)};
                        // Passed to AppToolbar as its composable content, built from the media
                        // model and mutableState.
                        androidx.compose.runtime.internal.ComposableLambda decorated = V0.g_2.b(-517542548, new ComposableSection(5, mediaDetailsDataUiModel, mutableState), composerImpl2);
                        composerImpl2.startReplaceGroup(-222188170);
                        boolean closeChanged = composerImpl2.changed(onResult);
                        Object closeAction = composerImpl2.rememberedValue();
                        // The close action captures only onResult, so it is rebuilt only when that
                        // callback changes.
                        if (closeChanged || closeAction == empty) {
                            closeAction = new EventDispatchAction(onResult, 26);
                            composerImpl2.updateRememberedValue(closeAction);
                        }
                        Function0 onCloseClick = (Function0) closeAction;
                        composerImpl2.endReplaceGroup();
                        ComposeUtils.AppToolbar(modifier, highlight, 0L, decorated, onCloseClick, rendered, composerImpl2, 3072, 20);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
