package app.text;

import coroutine.CoroutineContexts;

import dispatch.Dispatcher;

import scheduling.IngestionErrorCode;

import ui.SignupViewModel;

public abstract class DispatcherHolder {
    public static final Dispatcher dispatcher;

    static {
        // The unused read initialises CoroutineContexts before the dispatcher is taken.
        IngestionErrorCode defaultContext = CoroutineContexts.defaultContext;
        // Read once at class load and shared with SignupViewModel.
        dispatcher = SignupViewModel.dispatcher;
    }
}
