package app.config2;

import app.address.SearchViewModel;

import app.address2.AddressPickerViewStateUiModel;

import braritix.BrariTixViewStateUiModel;

import app.albumdescription.AlbumDescriptionDataUiModel;
import app.albumdescription.AlbumDescriptionInformationDataUiModel;

import app.theme.ColorPalette;
import app.theme.Dimens;

import app.descriptionui.ActionLambda;
import app.descriptionui.ContentLambdaHolder;
import app.descriptionui.ModifierFactory;

import app.material.IconView;
import app.material.ProgressSpinner;

import app.material2.ImageComposable;
import app.material2.ProgressIndicator;
import app.material2.RippleIndication;
import app.material2.ScaffoldLayout;
import app.material2.TopBarHost;

import app.menu.ComposeTextContent;
import app.compose.ListEntry;
import app.compose.VisibleMenuItem;

import app.locale.SettingsViewModel;

import app.share.DeferredTask;

import app.topbar.ProviderHolderLambda;

import app.ui.compose2.ComposeHost;
import app.ui.compose2.ComposeHostImpl;
import app.ui.compose2.MutableStateCell;
import app.ui.compose2.ReadableState;

import app.ui.host.ComposeViewHost;

import app.ui.interaction.InteractionTracker;

import app.ui.lambdas.ComposableLambdaFactory;

import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierExtensions;
import app.ui.modifier.UiModifier;

import app.ui.state.ComposeViewModel;

import app.ui.support.ComposeUtils;
import app.ui.support.TopBarComposables;

import app.util4.PlatformHelpers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content body; variant selects which screen part is drawn.
public final class ScreenContent implements Function2 {
    /**
     * Field meaning depends on variant. Variants 0 and 1 take a view model, a Context and a state
     * cell. Variant 2 takes a Function1, an information model and a state cell. All others take a
     * Function1, a data model and a view model.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContent(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Marker that rememberedValue returns for a slot never written yet; it is compared by
        // identity.
        Object empty = ComposeHost.Companion.EMPTY;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                ComposeHost composer = (ComposeHost) composerObject;
                // The body is skipped only when the low two bits of the changed value equal 2 and
                // the composer reports it may skip. Otherwise everything below is recomposed.
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposeHostImpl) composer).isSkipping()) {
                    ReadableState state = (MutableStateCell) third;
                    AddressPickerViewStateUiModel addressPickerViewStateUiModel = (AddressPickerViewStateUiModel) state.getValue();
                    boolean isLoading = addressPickerViewStateUiModel.isLocationLoading;
                    ModifierCompanion modifierCompanion = ModifierCompanion.companion;
                    if (isLoading) {
                        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                        // The loading and idle branches open groups with different keys. This
                        // keeps their remembered slots apart when isLocationLoading flips.
                        composerImpl.startGroup(1268360442);
                        ProgressSpinner.Content(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24), 4), ColorPalette.paletteBlack, 2, 0L, 0, composerImpl, 390, 24);
                        composerImpl.endGroup(false);
                    } else {
                        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                        composerImpl.startGroup(1268659282);
                        composerImpl.startGroup(-928903784);
                        // Remembered without keys, so one interaction source is kept for as long
                        // as this group stays in the composition.
                        Object remembered = composerImpl.rememberedValue();
                        InteractionTracker interactionSource = (InteractionTracker) (remembered == empty ? ComposeUtils.createInteractionSource(composerImpl) : remembered);
                        composerImpl.endGroup(false);
                        RippleIndication indication = ImageComposable.rippleIndication(0.0f, 6, 0L, false);
                        composerImpl.startGroup(-928899486);
                        SearchViewModel searchViewModel = (SearchViewModel) first;
                        boolean changed = composerImpl.changedInstance(searchViewModel);
                        Context context = (Context) second;
                        // The non-short-circuit | makes every changed check run on each pass.
                        // Skipping one would shift the remembered slots read after it.
                        boolean invalid = changed | composerImpl.changedInstance(context) | composerImpl.changed(state);
                        Object onClick = composerImpl.rememberedValue();
                        // The click action is rebuilt when the view model, Context or state cell
                        // instance changes. It is also built on first composition, while the slot
                        // still holds the empty marker.
                        if (invalid || onClick == empty) {
                            onClick = new ActionCallback(0, searchViewModel, context, state);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Function0 locationAction = (Function0) onClick;
                        composerImpl.endGroup(false);
                        UiModifier clickableModifier = androidx.compose.foundation.d_2.b(modifierCompanion, interactionSource, indication, false, null, locationAction, 28);
                        IconView.Content(ComposeViewHost.painter(2131230981, 0, composerImpl), "location icon", clickableModifier, ColorPalette.paletteBlack, composerImpl, 48, 0);
                        composerImpl.endGroup(false);
                    }
                } else {
                    ((ComposeHostImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeHost composer = (ComposeHost) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposeHostImpl) composer).isSkipping()) {
                    ReadableState state = (MutableStateCell) third;
                    BrariTixViewStateUiModel brariTixViewStateUiModel = (BrariTixViewStateUiModel) state.getValue();
                    boolean isLoading = brariTixViewStateUiModel.isLocationLoading;
                    ModifierCompanion modifierCompanion = ModifierCompanion.companion;
                    // Same structure as variant 0, but drawn with ProgressIndicator and
                    // TopBarHost. The click action uses ActionCallback variant 2 with the settings
                    // view model.
                    if (isLoading) {
                        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                        composerImpl.startGroup(-1574243488);
                        ProgressIndicator.Content(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24), Dimens.smallSpacing), ColorPalette.paletteBlack, 2, 0L, 0, 0.0f, composerImpl, 384, 56);
                        composerImpl.endGroup(false);
                    } else {
                        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                        composerImpl.startGroup(-1573842162);
                        composerImpl.startGroup(-2128975090);
                        Object remembered = composerImpl.rememberedValue();
                        InteractionTracker interactionSource = (InteractionTracker) (remembered == empty ? ComposeUtils.createInteractionSource(composerImpl) : remembered);
                        composerImpl.endGroup(false);
                        RippleIndication indication = ImageComposable.rippleIndication(0.0f, 6, 0L, false);
                        composerImpl.startGroup(-2128969938);
                        SettingsViewModel settingsViewModel = (SettingsViewModel) first;
                        boolean changed = composerImpl.changedInstance(settingsViewModel);
                        Context context = (Context) second;
                        boolean invalid = changed | composerImpl.changedInstance(context) | composerImpl.changed(state);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ActionCallback(2, settingsViewModel, context, state);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Function0 locationAction = (Function0) onClick;
                        composerImpl.endGroup(false);
                        UiModifier clickableModifier = androidx.compose.foundation.d_2.b(modifierCompanion, interactionSource, indication, false, null, locationAction, 28);
                        TopBarHost.IconContent(ComposeViewHost.painter(2131230981, 0, composerImpl), "location icon", clickableModifier, ColorPalette.paletteBlack, composerImpl, 48, 0);
                        composerImpl.endGroup(false);
                    }
                } else {
                    ((ComposeHostImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeHost composer = (ComposeHost) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposeHostImpl) composer).isSkipping()) {
                    Function1 function = (Function1) first;
                    // No remember groups here. Both slots get composable lambdas with fixed keys,
                    // and the same Function1 is shared by the top bar lambda and the body lambda.
                    ScaffoldLayout.Content(null, ComposableLambdaFactory.create(1950750762, new ProviderHolderLambda(function, 1), composer), null, null, null, 0, ColorPalette.containerColor, 0L, null, ComposableLambdaFactory.create(71509951, new ContentLambdaHolder(function, (AlbumDescriptionInformationDataUiModel) second, (MutableStateCell) third), composer), composer, 805306416, 445);
                } else {
                    ((ComposeHostImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeHost composer = (ComposeHost) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposeHostImpl) composer).isSkipping()) {
                    UiModifier toolbarModifier = ModifierExtensions.combine(ModifierCompanion.companion, ModifierFactory.toolbarElement);
                    long toolbarColor = ColorPalette.toolbarColor;
                    ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                    composerImpl.startGroup(-1949509796);
                    Function1 function = (Function1) first;
                    // Navigation is rebuilt only when the Function1 or the data model reports
                    // changed, or on first composition.
                    boolean changed = composerImpl.changed(function);
                    AlbumDescriptionDataUiModel albumDescriptionDataUiModel = (AlbumDescriptionDataUiModel) second;
                    boolean invalid = composerImpl.changed(albumDescriptionDataUiModel) | changed;
                    Object navigation = composerImpl.rememberedValue();
                    if (invalid || navigation == empty) {
                        navigation = new ActionLambda(function, albumDescriptionDataUiModel, 0);
                        composerImpl.updateRememberedValue(navigation);
                    }
                    Function0 navigationAction = (Function0) navigation;
                    composerImpl.endGroup(false);
                    ComposeTextContent title = new ComposeTextContent(PlatformHelpers.stringResource(2131886127, composerImpl));
                    long accentColor = ColorPalette.accentColor;
                    composerImpl.startGroup(-1949492637);
                    ComposeViewModel composeViewModel = (ComposeViewModel) third;
                    boolean viewModelChanged = composerImpl.changed(composeViewModel);
                    Object menuClick = composerImpl.rememberedValue();
                    // The menu action depends only on the view model. The title string is read
                    // again on every pass.
                    if (viewModelChanged || menuClick == empty) {
                        menuClick = new DeferredTask(composeViewModel, 8);
                        composerImpl.updateRememberedValue(menuClick);
                    }
                    Function0 menuAction = (Function0) menuClick;
                    composerImpl.endGroup(false);
                    // The top bar always carries exactly one visible menu item, built from the
                    // accent color and the title text.
                    TopBarComposables.TopBar(toolbarModifier, toolbarColor, 0L, null, navigationAction, new ListEntry[]{new VisibleMenuItem(menuAction, 0, accentColor, title)}, composerImpl, 0, 28);
                } else {
                    ((ComposeHostImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
