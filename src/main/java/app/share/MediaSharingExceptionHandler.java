/*
 * Coroutine exception handler for media sharing. It logs each failure it receives, then passes the
 * scope, the view model's environment.main context and a RunSuspendBlock wrapping the stored error
 * action to oi.G_2.o.
 */
package app.share;

import logging.AppLogger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class MediaSharingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function0 errorAction;
    public final CoroutineScope scope;
    public final PreferencesViewModel viewModel;

    public MediaSharingExceptionHandler(CoroutineScope scope, PreferencesViewModel preferencesViewModel, Function0 function0) {
        // Registering under CoroutineExceptionHandler.Key makes any context holding this element
        // use it as that context's exception handler.
        super(CoroutineExceptionHandler.Key);
        this.scope = scope;
        this.viewModel = preferencesViewModel;
        this.errorAction = function0;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The exception is joined through its toString, so the log line carries its class and
        // message but no stack trace.
        AppLogger.logger.log("MediaSharingViewModel - Coroutine error " + exception);
        oi.G_2.o(this.scope, this.viewModel.environment.main, null, new RunSuspendBlock(this.errorAction), 2);
    }
}
