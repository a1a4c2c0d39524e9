/*
 * Turns a captured MiveRelViewState into an editor event for a callback. The two constructors
 * differ only in parameter order: (callback, state) sets type 0 and (state, callback) sets type 1.
 * Both send the selected tab index of the state captured at construction, not the latest one.
 */
package app.mediaedit;

import app.miverel.EditCompleteEvent;
import app.miverel.EditPreviewEvent;
import app.miverel.FlagResult;
import app.miverel.MiveRelViewState;
import app.miverel.ResultValue;
import app.miverel.ShowAction;
import app.miverel.TutorialViewState;
import app.miverel.ValueResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function0 {
    public final int type;
    public final Function1 callback;
    public final MiveRelViewState viewState;

    public ResultDispatcher(Function1 function1, MiveRelViewState miveRelViewState) {
        this.type = 0;
        this.callback = function1;
        this.viewState = miveRelViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                TutorialViewState dataHolder = this.viewState.getTutorialViewState();
                // Uses the tutorial's flag when the tutorial state is a FlagResult, and false for
                // any other state including null; for example, tab 2 with no FlagResult sends a
                // preview event with 2 and false.
                FlagResult flagResult = dataHolder instanceof FlagResult ? (FlagResult) dataHolder : null;
                this.callback.invoke(new EditPreviewEvent(this.viewState.getSelectedTabIndex(), flagResult != null ? flagResult.flag : false));
                break;
            default:
                // The toolbar state must be a ShowAction or the cast throws. A ValueResult action
                // sends its value in a preview event, and any other action sends a complete event.
                ResultValue resultValue = ((ShowAction) this.viewState.getToolbarActionsViewState()).getAction();
                if (resultValue instanceof ValueResult) {
                    this.callback.invoke(new EditPreviewEvent(this.viewState.getSelectedTabIndex(), ((ValueResult) resultValue).value));
                    break;
                } else {
                    this.callback.invoke(new EditCompleteEvent(this.viewState.getSelectedTabIndex()));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ResultDispatcher(MiveRelViewState miveRelViewState, Function1 function1) {
        this.type = 1;
        this.viewState = miveRelViewState;
        this.callback = function1;
    }
}
