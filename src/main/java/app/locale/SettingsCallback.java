/*
 * A no-argument callback bound to a SettingsViewModel, with kind picking the action: 0 sends
 * OnResetClicked to handleEvent, and any other value puts a string resource into dialogState.
 */
package app.locale;

import app.braritix.OnResetClicked;

import app.strings.StringResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsCallback implements Function0 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public SettingsCallback(SettingsViewModel viewModel, int kinde) {
        this.kind = kinde;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnResetClicked event = OnResetClicked.INSTANCE;
                this.viewModel.handleEvent(event);
                return Unit.INSTANCE;
            default:
                // resources is declared as DispatcherProvider, so this cast throws
                // ClassCastException unless the object also implements StringResolver.
                viewModel.dialogState.setValue(((StringResolver) viewModel.resources).getString(2131886419));

                return Unit.INSTANCE;
        }

    }
}
