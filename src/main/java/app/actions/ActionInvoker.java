package app.actions;

import app.miverel.EnabledHomeStagingViewState;
import app.miverel.HomeStagingViewState;

import ji.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * index selects which setting is offered. 0 offers room types, 1 offers styles, and any other
 * value offers generation modes.
 */
public final class ActionInvoker implements Function0 {
    public final Function2 action;
    public final HomeStagingViewState state;
    public final int index;

    public ActionInvoker(HomeStagingViewState state, Function2 action, int index) {
        this.index = index;
        this.state = state;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Throws ClassCastException if state is not an EnabledHomeStagingViewState.
                EnabledHomeStagingViewState viewState = (EnabledHomeStagingViewState) this.state;
                // While generation runs, nothing is invoked, but Unit is still returned.
                if (!viewState.isGenerating) {
                    String roomType = viewState.selectedSettings.roomType;
                    d_2 roomTypes = viewState.roomTypes;
                    // The action receives the full option list first, then the currently selected
                    // value.
                    this.action.invoke(roomTypes, roomType);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EnabledHomeStagingViewState viewState = (EnabledHomeStagingViewState) this.state;
                if (!viewState.isGenerating) {
                    String style = viewState.selectedSettings.style;
                    d_2 styles = viewState.styles;
                    this.action.invoke(styles, style);
                }
                return Unit.INSTANCE;
            }
            default: {
                EnabledHomeStagingViewState viewState = (EnabledHomeStagingViewState) this.state;
                if (!viewState.isGenerating) {
                    String generationMode = viewState.selectedSettings.generationMode;
                    d_2 generationModes = viewState.generationModes;
                    this.action.invoke(generationModes, generationMode);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
