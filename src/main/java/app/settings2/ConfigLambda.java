/*
 * Function0 that, when called, turns one of four settings rows into a click event and passes it to
 * the stored callback. kind picks the event, and the URL or action comes from the
 * SettingsDataUiModel when invoke runs.
 */
package app.settings2;

import app.settings.ui.SettingsDataUiModel;
import app.settings.ui.OnContactUsClicked;
import app.settings.ui.OnHelpClicked;
import app.settings.ui.OnPrivacyClicked;
import app.settings.ui.OnTermsClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SettingsDataUiModel state;

    /**
     * Argument order differs from field order: callback, then state, then kind.
     */
    public ConfigLambda(Function1 callback, SettingsDataUiModel state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * kind 0 sends OnPrivacyClicked, 1 sends OnTermsClicked and 2 sends OnContactUsClicked. Any
     * other value, including a negative one, falls to OnHelpClicked. Each case returns Unit for
     * the Kotlin lambda contract.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.callback;
                SettingsDataUiModel settingsDataUiModel = this.state;
                OnPrivacyClicked onPrivacyClicked = new OnPrivacyClicked(
                        settingsDataUiModel.getPrivacyPolicyUrl());
                function1.invoke(onPrivacyClicked);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = this.callback;
                SettingsDataUiModel settingsDataUiModel = this.state;
                OnTermsClicked onTermsClicked = new OnTermsClicked(
                        settingsDataUiModel.getTermsOfServiceUrl());
                function1.invoke(onTermsClicked);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function1 = this.callback;
                SettingsDataUiModel settingsDataUiModel = this.state;
                OnContactUsClicked onContactUsClicked = new OnContactUsClicked(
                        settingsDataUiModel.getContactUsAction());
                function1.invoke(onContactUsClicked);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = this.callback;
                SettingsDataUiModel settingsDataUiModel = this.state;
                OnHelpClicked onHelpClicked = new OnHelpClicked(
                        settingsDataUiModel.getHelpCenterUrl());
                function1.invoke(onHelpClicked);
                return Unit.INSTANCE;
            }
        }
    }
}
