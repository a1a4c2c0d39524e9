/*
 * Reads the pager's current page on each call and returns it boxed, so the result tracks the pager
 * instead of a value captured at construction.
 */
package app.async;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;

public final class ThunkInvoker implements Function0 {
    /**
     * Every branch reads the same page, so kind does not change the result.
     */
    public final int kind;
    public final PagerState pager;

    public ThunkInvoker(PagerState pager, int i) {
        this.kind = i;
        this.pager = pager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.pager.getCurrentPage();
            case 1:
                return this.pager.getCurrentPage();
            case 2:
                return this.pager.getCurrentPage();
            case 3:
                return this.pager.getCurrentPage();
            default:
                return this.pager.getCurrentPage();
        }
    }
}
