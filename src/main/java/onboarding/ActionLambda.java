/*
 * A recomposition lambda serving two screens through one class: kind 0 redraws the phone number
 * screen and kind 1 redraws the share bar. The constructor used sets the kind. The fields are
 * typed Object so that both sets of arguments fit the same slots, and invoke casts them back
 * according to the kind.
 */
package onboarding;

import app.ui.support.ComposeUtils;

import composition.ComposeKey;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Fixed by the constructor: 0 from the view model form, 1 from the Modifier form. Any value
     * other than 0 takes the share bar path.
     */
    public final int kind;
    public final Object item;
    public final String title;
    public final Object label;
    public final Object hint;
    public final Object subtitle;
    public final Object icon;
    public final Object action;
    public final boolean enabled;

    public ActionLambda(final OnboardingViewModel item, final String title, final String label, final String hint, final String subtitle, final String icon, final String action, final boolean enabled, int changed) {
        kind = 0;
        this.item = item;
        this.title = title;
        this.label = label;
        this.hint = hint;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * In this form, label holds an Integer, hint a FeedbackState, subtitle and action Function0
     * values, and icon a Function1. Casting these to String on the kind 0 path would fail, so the
     * kind must always match the constructor that filled the slots.
     */
    public ActionLambda(final androidx.compose.ui.Modifier item, final String title, final Integer label, final app.media.detail.FeedbackState hint, final Function0 subtitle, final Function1 icon, final boolean enabled, final Function0 action, int changed) {
        kind = 1;
        this.item = item;
        this.title = title;
        this.label = label;
        this.hint = hint;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Recomposes with the key from ComposeKey.of(1). Before that, the line above
                    // checks that the second argument is a non-null Integer.
                    int key = ComposeKey.of(1);
                    String action = (String) this.action;
                    boolean enabled = this.enabled;
                    ComposeUtils.PhoneNumberScreen((OnboardingViewModel) item, title, (String) label, (String) hint, (String) subtitle, (String) icon, action, enabled, composer, key);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // This path uses the key from ComposeKey.of(12607489) rather than
                    // ComposeKey.of(1). It reads enabled and action before the call, then casts
                    // each slot to the type ShareBar expects.
                    int key = ComposeKey.of(12607489);
                    boolean enabled = this.enabled;
                    Function0 action = (Function0) this.action;
                    app.helpers.AppUtils.ShareBar((androidx.compose.ui.Modifier) item, title, (Integer) label, (app.media.detail.FeedbackState) hint, (Function0) subtitle, (Function1) icon, enabled, action, composer, key);
                    return Unit.INSTANCE;
                }
        }
    }
}
