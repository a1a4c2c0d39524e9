/*
 * Clears a progress flag on the view model and posts a notice. Selector 0 resets isLoading,
 * selector 1 resets isDownloading, and any other value changes no flag. Every branch then adds a
 * list item titled "Share Media" to the view model's resources, with text resolved through its
 * analytics object.
 */
package app.share;

import app.strings.StringResolver;
import app.util6.NoticeCallsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareMediaAction implements Function0 {
    public final int selector;
    public final PreferencesViewModel viewModel;

    public ShareMediaAction(PreferencesViewModel preferencesViewModel, int i) {
        this.selector = i;
        this.viewModel = preferencesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The flag is reset before the notice is posted, so it is already cleared even if
                // adding the notice fails.
                this.viewModel.isLoading.setValue(Boolean.FALSE);
                // analytics must actually be a StringResolver, or this cast throws
                // ClassCastException.
                NoticeCallsKt.addListItem(this.viewModel.resources, ((StringResolver) this.viewModel.analytics).getString(2131886391), "Share Media", null, 124);
                return Unit.INSTANCE;

            case 1:
                this.viewModel.isDownloading.setValue(Boolean.FALSE);
                NoticeCallsKt.addListItem(this.viewModel.resources, ((StringResolver) this.viewModel.analytics).getString(2131886391), "Share Media", null, 124);
                return Unit.INSTANCE;

            default:
                NoticeCallsKt.addListItem(this.viewModel.resources, ((StringResolver) this.viewModel.analytics).getString(2131886391), "Share Media", null, 124);
                return Unit.INSTANCE;

        }
    }
}
