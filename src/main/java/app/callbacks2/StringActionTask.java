/*
 * Packages a MiveRel receiver and a fixed string as a no-argument Kotlin function. Calling invoke
 * passes the string to handle and returns Unit, and every kind value takes that same path.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringActionTask implements Function0 {
    public final int kind;
    public final MiveRel action;
    public final String name;

    public StringActionTask(MiveRel action, String name, int kind) {
        this.kind = kind;
        this.action = action;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                action.handle(name);
                return Unit.INSTANCE;
            }
            default: {
                action.handle(name);
                return Unit.INSTANCE;
            }
        }
    }
}
