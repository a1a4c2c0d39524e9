/*
 * Turns one event listener into many no-argument click handlers: each instance holds the listener
 * and a kind, and invoke sends the single fixed payload that kind selects, then returns Unit. Most
 * payloads are event singletons from the camera, intent, action, command, request and signal
 * groups, but some kinds send a Float, a Boolean, an empty String or a freshly built
 * ToggleChanged, so the listener must accept whatever type its kind sends.
 */
package app.async;

import actions.CancelRequested;
import actions.CloseRequested;
import actions.ConfirmRequested;
import actions.OpenRequested;

import app.camera3.OnCloseClicked;
import app.camera3.OnConfirmClicked;
import app.camera3.OnGuidelinesClicked;
import app.camera3.OnRetakeClicked;
import app.camera3.OnSettingsClicked;

import commands.RefreshCommand;
import commands.SubmitCommand;

import intents.BackClicked;
import intents.DoneClicked;
import intents.HelpClicked;
import intents.NextClicked;
import intents.RetryClicked;
import intents.SkipClicked;
import intents.ToggleChanged;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import requests.ClearRequest;
import requests.LoadRequest;
import requests.SaveRequest;

import signals.PauseSignal;
import signals.ResumeSignal;

public final class EventDispatchAction implements Function0 {
    public final Function1 onEvent;
    /**
     * Chooses the payload; 0 to 28 have their own cases, and every other value, negative ones
     * included, sends ClearRequest through the default branch.
     */
    public final int kind;

    /**
     * Neither argument is checked, so a null listener fails only when invoke runs.
     */
    public EventDispatchAction(Function1 function1, int i) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(OnSettingsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(OnGuidelinesClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(OnRetakeClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(OnConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kind 5 sends the same OnRetakeClicked event as kind 3, so two handlers share one
            // outcome.
            case 5:
                this.onEvent.invoke(OnRetakeClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 6 and 7 send the Float values 100 and 0 instead of an event object.
            case 6:
                this.onEvent.invoke(Float.valueOf(100.0f));
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(NextClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(SkipClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(DoneClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 12 and 15 build a new ToggleChanged on every call, carrying false and true
            // respectively, unlike the shared singletons elsewhere.
            case 12:
                this.onEvent.invoke(new ToggleChanged(false));
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(HelpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(new ToggleChanged(true));
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(OpenRequested.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(CloseRequested.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 18 and 19 send a bare Boolean, false and true respectively.
            case 18:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(ConfirmRequested.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(CancelRequested.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(RefreshCommand.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(SubmitCommand.INSTANCE);
                return Unit.INSTANCE;
            // Kind 24 sends an empty String as its payload.
            case 24:
                this.onEvent.invoke("");
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(ResumeSignal.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(PauseSignal.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(LoadRequest.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(SaveRequest.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(ClearRequest.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
