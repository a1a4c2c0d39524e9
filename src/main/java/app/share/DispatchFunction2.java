/*
 * Packs many behaviours into one Function2 object. An int selector fixed at construction picks one
 * of sixteen numbered cases or the default, and three stored objects supply that branch's
 * arguments. Most branches act as a Compose content lambda: they take the Composer and an Integer,
 * then forward the receiver and the two stored arguments to one composable. Selector 14 is set by
 * the three-string constructor. When invoked with an error code and error body, it logs a billing
 * failure and returns an ErrorResult. All fields are final, so an instance runs the same branch on
 * every call.
 */
package app.share;

import N0.M0_2;
import app.albumdescription.AddressSelectionState;
import app.model2.StoreBillingError;
import app.camera.ScreenComposablesKt;
import app.camera3.CameraHdrStepsUiModel;
import app.common.CommonUtils;
import app.common.util.SharedUtilsKt;
import kotlinx.collections.immutable.ImmutableList;
import app.helpers.AppUtils;
import app.model2.StepLayoutKt;
import app.input.UiHelpers;
import logging.AppLogger;
import app.login2.LoginViewModel;
import app.miverel.VisibleRoomTypes;
import app.miverel.VisibleStylesViewState;
import app.media.feedback.FeedbackState;
import app.model2.ComposeJsonMappers;
import app.model2.FeedbackScreens;
import app.notice.NoticeSink;
import app.notice.JetPack2;
import uistate.NetworkBranding;
import app.settings.ui.LicenceStatusViewState;
import app.shared.AbstractClientBase;
import app.share2.MediaSharingViewStateUiModel;
import app.state2.ErrorResult;
import app.ui.support.ComposeUtils;
import app.verification.EmailVerificationViewModel;
import com.google.accompanist.systemuicontroller.SystemUiController;
import album.details.ui.AlbumDetailsComposablesKt;
import album.event.AlbumDetailsDataUiModel;
import album.event.DescriptionViewState;
import compat.util.Encoder;
import sensor.orientation.Dimensions;
import orientation.BadgePlacement;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared two-argument lambda; {@code selector} picks which composable or callback is run.
 */
public final class DispatchFunction2 implements Function2 {
    /**
     * Chooses the switch arm in invoke. Values 0 to 15 have their own case, and any other value,
     * including a negative one, falls to the default prompt-content branch.
     */
    public final int selector;
    /**
     * Main object for the target call. It comes first in most branches but last for
     * EmailConfirmationStep and SignInStep. For selector 14 it holds the product.
     */
    public final Object receiver;
    /**
     * firstArg and secondArg are not always passed in field order: branches 5, 7, 8, 12 and 13
     * hand secondArg to their target before firstArg.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the three objects as given. The selector decides how invoke casts them, so callers
     * must supply the types that branch expects or invoke throws ClassCastException.
     */
    public DispatchFunction2(Object receiver, Object firstArg, Object secondArg, int flags, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Parameter order differs from the other constructor: the Function comes third but is stored
     * as firstArg, while the second parameter becomes secondArg.
     */
    public DispatchFunction2(Object receiver, Object secondArg, Function firstArg, int flags, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Fixes the selector to 14, the billing-error branch. The product goes in receiver, the order
     * id in firstArg and the purchase token in secondArg.
     */
    public DispatchFunction2(String product, String orderId, String purchaseToken) {
        this.selector = 14;
        this.receiver = product;
        this.firstArg = orderId;
        this.secondArg = purchaseToken;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // No branch writes a field, so repeated invocations do not affect each other.
        switch (this.selector) {
        case 0:
            // Composable branches take the Composer as p1. The getClass call that follows only
            // checks that p2 is an Integer: another type throws ClassCastException, null throws
            // NullPointerException, and the value itself is never used.
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            // The int from M0_2.a goes in as the target's change argument. Branches 5 and 9 pass
            // 385 and branch 8 passes 7, where the others pass 1.
            int $changed = M0_2.a(1);
            Function1 function1 = (Function1) this.firstArg;
            Function0 function0 = (Function0) this.secondArg;
            ShareScreenKt.ShareContent((MediaSharingViewStateUiModel) this.receiver, function1, function0, $composer, $changed);
            return Unit.INSTANCE;

        case 1:
            androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed2 = M0_2.a(1);
            ArrayList arrayList = (ArrayList) this.firstArg;
            BadgePlacement windowSizeClass = (BadgePlacement) this.secondArg;
            SharedUtilsKt.mediaBadges((androidx.compose.ui.Modifier) this.receiver, arrayList, windowSizeClass, $composer2, $changed2);
            return Unit.INSTANCE;

        case 2:
            androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed3 = M0_2.a(1);
            Object receiver = this.receiver;
            AppUtils.HdrStepItem((androidx.compose.ui.Modifier) receiver, (CameraHdrStepsUiModel) this.firstArg, (Dimensions) this.secondArg, $composer3, $changed3);
            return Unit.INSTANCE;

        case 3:
            androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed4 = M0_2.a(1);
            Object receiver2 = this.receiver;
            // The receiver is cast to EmailVerificationViewModel and passed after the two strings,
            // followed by a trailing 0. SignInStep below has the same shape with a LoginViewModel.
            StepLayoutKt.EmailConfirmationStep((String) this.firstArg, (String) this.secondArg, (EmailVerificationViewModel) receiver2, $composer4, $changed4, 0);
            return Unit.INSTANCE;

        case 4:
            androidx.compose.runtime.Composer $composer5 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed5 = M0_2.a(1);
            StepLayoutKt.SignInStep((String) this.firstArg, (String) this.secondArg, (LoginViewModel) this.receiver, $composer5, $changed5, 0);
            return Unit.INSTANCE;

        case 5:
            androidx.compose.runtime.Composer $composer6 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed6 = M0_2.a(385);
            Object receiver3 = this.receiver;
            Function0<Unit> function02 = (Function0) this.secondArg;
            ComposeUtils.AddressInfoSection((AddressSelectionState) receiver3, function02, (Function1) this.firstArg, $composer6, $changed6);
            return Unit.INSTANCE;

        case 6:
            androidx.compose.runtime.Composer $composer7 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed7 = M0_2.a(1);
            Object receiver4 = this.receiver;
            CommonUtils.TagsSection((ImmutableList) receiver4, (Function1) this.firstArg, (Function1) this.secondArg, $composer7, $changed7);
            return Unit.INSTANCE;

        case 7:
            androidx.compose.runtime.Composer $composer8 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed8 = M0_2.a(1);
            Object receiver5 = this.receiver;
            Function0<Unit> function03 = (Function0) this.secondArg;
            AlbumDetailsComposablesKt.DescriptionSection((DescriptionViewState) receiver5, function03, (Function0) this.firstArg, $composer8, $changed8);
            return Unit.INSTANCE;

        case 8:
            AlbumDetailsDataUiModel albumDetailsDataUiModel = (AlbumDetailsDataUiModel) this.receiver;
            androidx.compose.runtime.Composer $composer9 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed9 = M0_2.a(7);
            // Passes the shared BoxScopeInstance.INSTANCE as the first argument instead of a scope
            // taken from the call.
            AlbumDetailsComposablesKt.AlbumDetailsContent(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, albumDetailsDataUiModel, (SystemUiController) this.secondArg, (Function1) this.firstArg, $composer9, $changed9);
            return Unit.INSTANCE;

        case 9:
            androidx.compose.runtime.Composer $composer10 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed10 = M0_2.a(385);
            Object receiver6 = this.receiver;
            // The cast is to the concrete ComposableLambda type, so a plain Function2 stored in
            // secondArg would fail here.
            androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.secondArg;
            AppUtils.ViewModelEventHost((JetPack2) receiver6, (NoticeSink) this.firstArg, composableLambda, $composer10, $changed10);
            return Unit.INSTANCE;

        case 10:
            androidx.compose.runtime.Composer $composer11 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed11 = M0_2.a(1);
            Object receiver7 = this.receiver;
            Encoder.LicenceStatusCard((androidx.compose.ui.Modifier) receiver7, (LicenceStatusViewState) this.firstArg, (Function2) this.secondArg, $composer11, $changed11);
            return Unit.INSTANCE;

        case 11:
            androidx.compose.runtime.Composer $composer12 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed12 = M0_2.a(1);
            Object receiver8 = this.receiver;
            Encoder.TrackingBadge((String) receiver8, (String) this.firstArg, (Function0) this.secondArg, $composer12, $changed12);
            return Unit.INSTANCE;

        case 12:
            androidx.compose.runtime.Composer $composer13 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed13 = M0_2.a(1);
            Object receiver9 = this.receiver;
            AbstractClientBase.RoomTypeSheet((VisibleRoomTypes) receiver9, (Function0) this.secondArg, (Function1) this.firstArg, $composer13, $changed13);
            return Unit.INSTANCE;

        case 13:
            androidx.compose.runtime.Composer $composer14 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed14 = M0_2.a(1);
            Object receiver10 = this.receiver;
            Function0<Unit> function04 = (Function0) this.secondArg;
            UiHelpers.DualTabEditSubmitRow((VisibleStylesViewState) receiver10, function04, (Function1) this.firstArg, $composer14, $changed14);
            return Unit.INSTANCE;

        case 14:
            // This branch reads p1 as an Integer error code and p2 as a String body. A null p1
            // throws NullPointerException on unboxing.
            int errorCode = (Integer) p1;
            String body = (String) p2;

            // Example: with product "monthly" and order "A1", invoke(7, "busy") logs
            // "...errorCode:7 errorBody:busy product:monthly orderId:A1". The purchase token goes
            // in a separate purchaseToken pair, not in the message text.
            AppLogger.logger.log("Billing - BillingRemoteDataSource - Error while buying errorCode:" + errorCode + " errorBody:" + body + " product:" + ((String) this.receiver) + " orderId:" + ((String) this.firstArg), new Pair[]{new Pair("purchaseToken", (String) this.secondArg)});
            // The same kind of ErrorResult is returned for every code and body; the inputs reach
            // only the log.
            return new ErrorResult(new StoreBillingError(13, null));

        case 15:
            androidx.compose.runtime.Composer $composer15 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed15 = M0_2.a(1);
            Function2 function2 = (Function2) this.firstArg;
            Function2 function22 = (Function2) this.secondArg;
            FeedbackScreens.showFeedbackForm((FeedbackState.Feedback) this.receiver, function2, function22, $composer15, $changed15);
            return Unit.INSTANCE;

        default:
            androidx.compose.runtime.Composer $composer16 = (androidx.compose.runtime.Composer) p1;
            ((Integer) p2).getClass();
            int $changed16 = M0_2.a(1);
            Object receiver11 = this.receiver;
            ComposeJsonMappers.showPromptContent((NetworkBranding) receiver11, (Function1) this.firstArg, (Function0) this.secondArg, $composer16, $changed16);
            return Unit.INSTANCE;

        }
    }
}
