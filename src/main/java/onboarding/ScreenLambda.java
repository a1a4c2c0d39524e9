/*
 * A recomposition lambda that redraws the phone number form with the login view state and the nine
 * handlers and slots captured at construction. Each invoke passes them to PhoneNumberForm in the
 * order they were given, together with the composer and a key from ComposeKey.of(1).
 */
package onboarding;

import app.ui.support.ComposeUtils;

import composition.ComposeKey;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final app.ui.login.LoginUserInformationViewStateUiModel state;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final Function0 onRetry;
    public final Function2 content;
    public final kotlin.jvm.functions.Function6 layout;
    public final Function1 onError;

    public ScreenLambda(final app.ui.login.LoginUserInformationViewStateUiModel state, final Function1 onSelect, final Function1 onDismiss, final Function1 onChange, final Function1 onSubmit, final Function1 onCancel, final Function0 onRetry, final Function2 content, final kotlin.jvm.functions.Function6 layout, final Function1 onError, int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.content = content;
        this.layout = layout;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The change flags in the second argument are only type-checked by the cast above, which
        // throws on null or a non-Integer. PhoneNumberForm receives this derived key instead of
        // those flags.
        int key = ComposeKey.of(1);
        kotlin.jvm.functions.Function6 layout = this.layout;
        Function1 onError = this.onError;
        ComposeUtils.PhoneNumberForm(state, onSelect, onDismiss, onChange, onSubmit, onCancel, onRetry, content, layout, onError, composer, key);
        return Unit.INSTANCE;
    }
}
