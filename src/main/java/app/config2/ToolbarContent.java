/*
 * Draws one small composable chosen by variant from a single captured target. The cases cover
 * close icons, labels, tinted icons, a snackbar host, a remote image, an animated title, and the
 * entry screens for several navigation routes. Each branch casts target to the type it needs, so
 * the caller must pair the variant with a matching object or the cast throws ClassCastException.
 * Every branch first applies the Compose skip check on the changed value and returns Unit, and
 * remembered callbacks are rebuilt only when the values they capture change.
 */
package app.config2;

import app.address.MessageRunner;
import app.address.SearchViewModel;

import app.albumdescription.MiveRelErrorState;

import album.details.ui.AlbumDetailsComposablesKt;

import app.camera.ScreenComposablesKt;

import app.theme.ColorPalette;
import app.theme.Dimens;

import app.events.EventsEvent;

import app.graphics.ColorFilterFactory;
import app.graphics.FocusRectUtils;
import app.graphics.TintColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import app.helpers.AppUtils;

import compat.util.Encoder;

import G0.T_2;

import K0.U1_2;
import androidx.compose.foundation.Indication;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarHostKt;
import K0.y0_2;

import app.mediaedit.ChipStyles;
import app.mediaedit.MiveRelErrorLogger;

import app.miverel.MiveRelResultViewState;
import app.miverel.MiveRelViewState;

import app.composables.CommonUtils;

import app.scoped.ScopedContent;

import app.locale.SettingsCallback;
import app.locale.SettingsViewModel;

import app.common.util.SharedUtilsKt;

import app.snackbar.ComposableLambdaHolder2;

import subscription.ActiveState;
import subscription.ActiveSubscriptionState;

import app.transitions.TransitionLambda;

import androidx.compose.animation.AnimatedContentKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.images.Painters;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Modifier;

import app.ui.support.ComposeUtils;

import app.ui.text.FocusHost;

import app.util4.PlatformHelpers;

import app.ui4.AppHelpers;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;


import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionInformationRoute;
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionRoute;
import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.CameraGalleryRoute;
import com.cyvinor.realtors.core.navigation.routes.CameraScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.MediaDetailsScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.MiveRelResultRoute;
import com.cyvinor.realtors.core.navigation.routes.MiveRelRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Composable content body for a single captured value; variant selects what is drawn.
public final class ToolbarContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 17 each have their own case, and every other value runs
     * the EventsEvent branch.
     */
    public final int variant;
    /**
     * Its type is fixed by variant: a view model, an enum constant, an Integer resource id, a
     * composable lambda, a subscription, error or view state, a SnackbarHostState, a route object
     * or an EventsEvent.
     */
    public final Object target;

    /**
     * The argument order is target then variant; nothing checks that the two match until invoke
     * casts target.
     */
    public ToolbarContent(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case starts from the composer and changed pair, and every path, skipped or not,
        // returns Unit.INSTANCE.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The body runs unless changed & 3 equals 2 while the composer is skipping; the
                // early-return branches below make the same test in another shape.
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifierCompanion = Modifier.Companion;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-928936008);
                    // The interaction source has no inputs, so it is created once and read back
                    // from the slot on later compositions.
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = ComposeUtils.createInteractionSource(composerImpl);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                    composerImpl.endReplaceGroup();
                    // The indication comes from U1_2.a with fixed arguments and is created anew on
                    // each composition, unlike the remembered interaction source.
                    Indication indication = U1_2.a(0.0f, 6, 0L, false);
                    composerImpl.startReplaceGroup(-928931866);
                    // Because the cast happens here, a target that is not a SearchViewModel fails
                    // only when this branch composes, not at construction.
                    SearchViewModel searchViewModel = (SearchViewModel) this.target;
                    boolean changed = composerImpl.changedInstance(searchViewModel);
                    Object onClick = composerImpl.rememberedValue();
                    // The close action is rebuilt only when the SearchViewModel instance differs
                    // by identity or on first composition, so the clickable keeps a stable
                    // MessageRunner.
                    if (changed || onClick == empty) {
                        onClick = new MessageRunner(searchViewModel, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 closeAction = (Function0) onClick;
                    composerImpl.endReplaceGroup();
                    // The clickable modifier from d_2.b is the inner one, and c_2.m with 16 is
                    // chained on top of it; the result goes to the cross icon.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.d_2.b(modifierCompanion, interactionSource, indication, false, null, closeAction, 28), 16);
                    // The cross icon is tinted with ColorPalette.paletteBlack, and its painter is
                    // resolved from a resource id on each composition.
                    T_2.a(Painters.painter(2131230946, 0, composerImpl), "cross icon", modifier, ColorPalette.paletteBlack, composerImpl, 48, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Shows the enum constant's declared name, since Enum.name is final and ignores
                // any toString override.
                Encoder.LabelText(((Enum) this.target).name(), null, null, 0, null, 0, 0, composer, 0, 126);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifierCompanion = Modifier.Companion;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-2129017170);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = ComposeUtils.createInteractionSource(composerImpl);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                    composerImpl.endReplaceGroup();
                    Indication indication = U1_2.a(0.0f, 6, 0L, false);
                    composerImpl.startReplaceGroup(-2129012208);
                    // Follows the same steps as variant 0, but the close action is a
                    // SettingsCallback keyed on the SettingsViewModel instance, and the icon is
                    // drawn by y0_2.a instead of T_2.a.
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                    boolean changed = composerImpl.changedInstance(settingsViewModel);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsCallback(settingsViewModel, 0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 closeAction = (Function0) onClick;
                    composerImpl.endReplaceGroup();
                    Modifier modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.d_2.b(modifierCompanion, interactionSource, indication, false, null, closeAction, 28), 16);
                    y0_2.a(Painters.painter(2131230946, 0, composerImpl), "cross icon", modifier, ColorPalette.paletteBlack, composerImpl, 48, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The target must be a boxed Integer resource id; it is resolved to a painter on
                // each composition.
                Painter painter = Painters.painter((Integer) this.target, 0, composer);
                long color = ColorPalette.iconColor;
                // TintColorFilter gets the colour, mode 5 and a platform filter for them. On API
                // 29 and above, ColorFilterFactory makes the filter; below that, a
                // PorterDuffColorFilter is built from the ARGB int and the mode from
                // toPorterDuffMode. The empty content description is passed as given.
                Painters.image(painter, "", null, null, null, 0.0f, new TintColorFilter(color, 5, Build.VERSION.SDK_INT >= 29 ? ColorFilterFactory.INSTANCE.create(color, 5) : new PorterDuffColorFilter(FocusRectUtils.toArgb(color), FocusRectUtils.toPorterDuffMode(5))), composer, 1572912, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The wrapped lambda is invoked directly with this composer and a changed value of
                // 0, not the value this call received.
                Integer changedFlags = 0;
                ((ComposableLambda) this.target).invoke(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The target is cast through ActiveSubscriptionState to ActiveState, so any
                    // other subscription state throws ClassCastException here.
                    ActiveState activeSubscriptionState = (ActiveState) (ActiveSubscriptionState) this.target;
                    Modifier modifierCompanion = Modifier.Companion;
                    // The two branches use distinct replace-group keys, so a flip of isAutoRenew
                    // swaps the drawn icon group rather than updating it in place.
                    if (activeSubscriptionState.isAutoRenew()) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1169954197);
                        // Auto-renewing subscriptions get an icon sized through c_2.m with 16,
                        // padded through a_2.o with Dimens.smallSpacing, and tinted in the accent
                        // colour.
                        Modifier modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16), 0.0f, 0.0f, Dimens.smallSpacing, 0.0f, 11);
                        y0_2.a(Painters.painter(2131231030, 0, composerImpl), "licence status chip icon", modifier, ColorPalette.accentColor, composerImpl, 3504, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1169478347);
                        // Otherwise a different icon gets only the a_2.o padding, no c_2.m sizing,
                        // and 0L as its colour argument.
                        Modifier modifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, Dimens.smallSpacing, 0.0f, 11);
                        y0_2.a(Painters.painter(2131230950, 0, composerImpl), "licence status chip icon", modifier, 0L, composerImpl, 432, 8);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Shows the error state's text, with the remaining LabelText arguments null or 0.
                Encoder.LabelText(((MiveRelErrorState) this.target).text, null, null, 0, null, 0, 0, composer, 0, 126);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // snackbarContent is a shared ComposableLambda that is cast to Function3 for the
                // host's snackbar slot.
                ComposableLambda snackbar = ComposableLambdaHolder2.snackbarContent;
                // The host shows whatever the SnackbarHostState target holds and draws each
                // snackbar with that shared lambda.
                SnackbarHostKt.SnackbarHost((SnackbarHostState) this.target, null, (Function3) snackbar, composer, 390, 2);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // c_2.c is a shared modifier instance, used here as the image modifier.
                Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
                // The view state supplies the URL, the watermark flag and the key for the
                // remembered callback, so a new state can change all three.
                MiveRelResultViewState miveRelResultViewState = (MiveRelResultViewState) this.target;
                String imageUrl = miveRelResultViewState.getOriginalMediaUrl();
                // ContentScale.Fit keeps the whole image inside the bounds while preserving its
                // aspect ratio.
                ContentScale scaleMode = ContentScale.Companion.getFit();
                // A ColorDrawable in the placeholder colour is created on each composition and
                // handed to RemoteImage.
                ColorDrawable colorDrawable = new ColorDrawable(FocusRectUtils.toArgb(ColorPalette.placeholderColor));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-796641878);
                boolean changed = composerImpl.changed(miveRelResultViewState);
                Object remembered = composerImpl.rememberedValue();
                // The state callback is keyed on changed, an equality check, so an equal view
                // state keeps the existing MiveRelErrorLogger.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new MiveRelErrorLogger(1, miveRelResultViewState);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 onState = (Function1) remembered;
                composerImpl.endReplaceGroup();
                // The image shows the original media URL scaled to fit, with the watermark flag
                // taken from the same view state.
                AppUtils.RemoteImage(fillElement, imageUrl, null, null, scaleMode, 0, null, onState, colorDrawable, 0, 0, miveRelResultViewState.getShowWatermark(), composerImpl, 1572870, 0, 13242);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Target must be a MiveRelViewState; only its titleResId is read.
                Integer titleResId = ((MiveRelViewState) this.target).getTitleResId();
                // The replace group wraps only the remember step; the AnimatedContent call sits
                // outside it.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(664049787);
                Object remembered = composerImpl.rememberedValue();
                // The transition captures nothing, so it is created once with no keys and reused
                // for every title change.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new TransitionLambda(12);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 transition = (Function1) remembered;
                composerImpl.endReplaceGroup();
                // AnimatedContent animates whenever titleResId changes and draws each title
                // through ChipStyles.chipDefault.
                AnimatedContentKt.AnimatedContent(titleResId, null, transition, null, "toolbar title animation", null, (Function4) ChipStyles.chipDefault, composerImpl, 1597824, 42);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variants 10 to 17 each cast target to their route class, read its ids, and open
                // the matching screen with null as the first argument and 0 as the last.
                AlbumDetailsComposablesKt.AlbumDetailsScreen(null, ((AlbumDetailsScreenRoute) this.target).getAlbumLocalId(), composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MediaDetailsScreenRoute mediaDetailsScreenRoute = (MediaDetailsScreenRoute) this.target;
                // The album local id and the selected media local id both come from the route and
                // are passed in that order.
                PlatformHelpers.MediaDetailsScreen(null, mediaDetailsScreenRoute.getAlbumLocalId(), mediaDetailsScreenRoute.getSelectedMediaLocalId(), composer, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The camera screen needs only the album local id from its route.
                ScreenComposablesKt.CameraScreen(null, ((CameraScreenRoute) this.target).getAlbumLocalId(), composer, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CameraGalleryRoute cameraGalleryRoute = (CameraGalleryRoute) this.target;
                // The gallery screen also receives the route's canRenameAlbum flag after the album
                // id.
                FocusHost.CameraGalleryScreen(null, cameraGalleryRoute.getAlbumLocalId(), cameraGalleryRoute.getCanRenameAlbum(), composer, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variants 14 and 15 both read getMediaId but call MiveRelScreen on different
                // classes, PlatformHelpers here and CommonUtils for the result route.
                PlatformHelpers.MiveRelScreen(null, ((MiveRelRoute) this.target).getMediaId(), composer, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CommonUtils.MiveRelScreen(null, ((MiveRelResultRoute) this.target).getMediaId(), composer, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The description route passes its album local id to
                // AppHelpers.AlbumDescriptionScreen.
                AppHelpers.AlbumDescriptionScreen(null, ((AlbumDescriptionRoute) this.target).getAlbumLocalId(), composer, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The information route reaches its screen through
                // SharedUtilsKt.albumDescriptionRoute, passing the album local id.
                SharedUtilsKt.albumDescriptionRoute(null, ((AlbumDescriptionInformationRoute) this.target).getAlbumLocalId(), composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Any variant above 17 lands here and requires an EventsEvent target.
                ScopedContent.Content((EventsEvent) this.target, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
