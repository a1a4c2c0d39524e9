/*
 * Zero-argument callback that passes one option list from an enabled home-staging view state, plus
 * the id currently selected from that list, to a two-argument action. The index fixed at
 * construction picks which list is sent. Each call reads the stored state again and returns Unit
 * whether or not the action ran.
 */
package app.actions;

import app.miverel.EnabledHomeStagingViewState;
import app.miverel.HomeStagingViewState;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
        // Index 0 sends room types with the selected room type id and 1 sends styles with the
        // style id. Any other value, including a negative one, falls to the generation-mode
        // branch.
        switch (this.index) {
            case 0: {
                // The cast throws ClassCastException if the stored state is not an
                // EnabledHomeStagingViewState.
                EnabledHomeStagingViewState viewState = (EnabledHomeStagingViewState) this.state;
                // While generation is in progress the action is skipped, so the selection cannot
                // be changed mid-generation.
                if (!viewState.isGenerating()) {
                    String roomType = viewState.getSelectedSettings().getRoomTypeId();
                    ImmutableList roomTypes = viewState.getRoomTypes();
                    this.action.invoke(roomTypes, roomType);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EnabledHomeStagingViewState viewState = (EnabledHomeStagingViewState) this.state;
                if (!viewState.isGenerating()) {
                    String style = viewState.getSelectedSettings().getStyleId();
                    ImmutableList styles = viewState.getStyles();
                    this.action.invoke(styles, style);
                }
                return Unit.INSTANCE;
            }
            default: {
                EnabledHomeStagingViewState viewState = (EnabledHomeStagingViewState) this.state;
                if (!viewState.isGenerating()) {
                    String generationMode = viewState.getSelectedSettings().getGenerationModeId();
                    ImmutableList generationModes = viewState.getGenerationModes();
                    this.action.invoke(generationModes, generationMode);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
