/*
 * Holds one ComposableLambda that callers share, built when the class loads from
 * AnimatedTitleContent.INSTANCE with a fixed key and tracking off.
 */
package app.locale;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

        public static final ComposableLambda lambdaContent =ComposableLambdaKt.composableLambdaInstance(
            1471616047,
            false,
            AnimatedTitleContent.INSTANCE
    );
}
