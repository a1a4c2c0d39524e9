/*
 * Lets a screen owner or model be stored as an untyped target and drawn later through a Function2
 * that receives the Composer and an Integer. Each branch casts target to the type its screen
 * needs, so a target of the wrong type fails with ClassCastException only when invoke runs, not at
 * construction.
 */
package app.camera2;

import N0.M0_2;

import androidx.compose.runtime.Composer;

import app.camera.ScreenComposablesKt;

import app.ui.EditorViewModel;

import app.ui.EditorStateViewModel;

import app.mediaedit.DetailViewModel;

import app.mediaedit.HomeViewModel;

import app.model2.FeedbackScreens;

import app.camera3.CameraHdrStepsUiModel;

import app.helpers.AppUtils;

import app.common.util.SharedUtilsKt;

import app.ui4.AppHelpers;

import album.details.ui.AlbumDetailsComposablesKt;

import album.details.ui.AlbumDetailsViewModel;

import app.composables.CommonUtils;

import app.util4.PlatformHelpers;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Runs one of several composable screens, chosen by caseIndex.
public final class ComposeSlotWrapper implements Function2 {
    public final int caseIndex;
    public final Object target;
    /**
     * In cases 0 and 2–6, flags goes to the screen as its own argument alongside M0_2.a(1). In
     * case 1 and the default it is instead OR-ed with 1 before M0_2.a, and the screen gets no
     * separate flags argument.
     */
    public final int flags;

    public ComposeSlotWrapper(ViewModel owner, int flags, int extra, int caseIndex) {
        this.caseIndex = caseIndex;
        target = owner;
        this.flags = flags;
    }

    /**
     * Accepts any target; the other constructor limits it to a ViewModel.
     */
    public ComposeSlotWrapper(Object target, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
		int caseIndex = this.caseIndex;
        Composer c = (Composer) o;
		Integer i = (Integer) o2;
		switch (caseIndex) {
			case 0:
				// Both getClass here and intValue in case 1 and the default throw on a null
				// Integer; the value itself is not used.
				i.getClass();
				int k = M0_2.a(1);
				ScreenComposablesKt.CameraScreen((CameraViewModel) this.target, flags, c, k);
				return Unit.INSTANCE;
			case 1:
				i.intValue();
				int k2 = M0_2.a(flags | 1);
				AppUtils.HdrStepsContent((CameraHdrStepsUiModel) this.target, c, k2);
				return Unit.INSTANCE;
			case 2:
				i.getClass();
				int k3 = M0_2.a(1);
				SharedUtilsKt.albumDescriptionRoute((EditorStateViewModel) this.target, flags, c, k3);
				return Unit.INSTANCE;
			case 3:
				i.getClass();
				int k4 = M0_2.a(1);
				AppHelpers.AlbumDescriptionScreen((EditorViewModel) this.target, flags, c, k4);
				return Unit.INSTANCE;
			case 4:
				i.getClass();
				int k5 = M0_2.a(1);
				// This screen takes one extra trailing int argument, passed as 0.
				AlbumDetailsComposablesKt.AlbumDetailsScreen((AlbumDetailsViewModel) this.target, flags, c, k5, 0);
				return Unit.INSTANCE;
			case 5:
				i.getClass();
				int k6 = M0_2.a(1);
				CommonUtils.MiveRelScreen((HomeViewModel) this.target, flags, c, k6);
				return Unit.INSTANCE;
			case 6:
				i.getClass();
				int k7 = M0_2.a(1);
				PlatformHelpers.MiveRelScreen((DetailViewModel) this.target, flags, c, k7);
				return Unit.INSTANCE;
			default:
				i.intValue();
				int k8 = M0_2.a(flags | 1);
				FeedbackScreens.showFinishScreen((Function0) this.target, c, k8);
				return Unit.INSTANCE;
		}
	}
}
