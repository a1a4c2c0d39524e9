/*
 * Wraps two composable calls behind one Function2. invoke takes a Composer and an Integer, and
 * caseIndex picks the selection summary card (0) or the sharing footer (any other value); both get
 * the same view-state model and callback.
 */
package app.callbacks;

import app.share2.MediaSharingViewStateUiModel;

import app.util.AbstractStreamDecoder;

import compat.util.Encoder;
import compat.util.SharingFooterKt;

import N0.M0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int caseIndex;
    public final MediaSharingViewStateUiModel info;
    public final Function1 callback;

    public ScreenComposable(MediaSharingViewStateUiModel info, Function1 callback, int extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
		int caseIndex = this.caseIndex;
        Composer c = (Composer) o;
		((Integer) o2).getClass();
		switch (caseIndex) {
			case 0:
				int k = M0_2.a(1);
				AbstractStreamDecoder.SelectionSummaryCard(info, this.callback, c, k);
				return Unit.INSTANCE;
			default:
				int k2 = M0_2.a(1);
				SharingFooterKt.sharingFooter(Encoder.INSTANCE, info, this.callback, c, k2);
				return Unit.INSTANCE;
		}
	}
}
