/*
 * Composable lambda object that captures step content, padding, an enabled flag and a click
 * handler. On each invoke it renders them through NetworkScreenUtils.StepContent with the Composer
 * it is given. The changed argument from the caller is not read; the recomposition flags come from
 * the captured flags value instead.
 */
package app.startup;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import app.marker.Receiver;

import app.model2.NetworkScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the step content with the captured arguments.
 */
public final class ContentInvoker implements Function2 {

    public final Receiver content;

    public final float padding;

    public final boolean enabled;

    public final Function0 onClick;

    /** Bit flags for recomposition. */
    public final int flags;

    public ContentInvoker(Receiver content, float padding, boolean enabled, Function0 onClick, int flags) {
        this.content = content;
        this.padding = padding;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Bit 0 is set on the captured flags before they pass through M0_2.a; for example,
        // captured flags 0 become 1 before that call.
        int recompositeFlag = M0_2.a(this.flags | 0x1);
        boolean isEnabled = this.enabled;
        Function0 clickHandler = this.onClick;
        NetworkScreenUtils.StepContent(this.content, padding, isEnabled, clickHandler, currentComposer, recompositeFlag);
        return Unit.INSTANCE;
    }
}
