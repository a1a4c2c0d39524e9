package app.share;

import logging.AppLogger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.functions.Function0;

public final class MediaSharingExceptionHandler extends AbstractCoroutineContextElement implements oi.y_2 {
    public final Function0 errorAction;
    public final f3.a_2 scope;
    public final PreferencesViewModel viewModel;

    public MediaSharingExceptionHandler(f3.a_2 scope, PreferencesViewModel preferencesViewModel, Function0 function0) {
        super(oi.x_2.a);
        this.scope = scope;
        this.viewModel = preferencesViewModel;
        this.errorAction = function0;
    }

    @Override
    public final void B(Throwable exception) {
        // Logs the exception's string form. It then hands errorAction, wrapped in RunSuspendBlock,
        // to oi.G_2.o with the view model's dispatchers instead of running it inside this handler.
        AppLogger.logger.log("MediaSharingViewModel - Coroutine error " + exception);
        oi.G_2.o(this.scope, this.viewModel.environment.dispatchers, null, new RunSuspendBlock(this.errorAction, null), 2);
    }
}
