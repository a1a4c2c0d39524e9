/*
 * Kind 0 forwards each typed string to SearchViewModel with the current auto-completion setting.
 * Kind 1 registers one PlaceListContent row per auto-completion result in a u0.f_2 list scope.
 */
package app.config2

import N0.q0_2
import app.address.SearchViewModel
import app.address2.AddressPickerViewStateUiModel
import app.address2.OnAddressInputChanged
import app.setup.AppConfigurator
import N0.*

// Kind 0 forwards the typed address to the view model; kind 1 fills the autocompletion list.
class PlaceListAction : (Any?) -> Unit {
    val kind: Int
    val viewModel: SearchViewModel
    val state: q0_2

    // Both constructors take the same two types, and only their argument order selects kind 0 or
    // kind 1.
    constructor(viewModel: SearchViewModel, state: q0_2) {
        kind = 0
        this.viewModel = viewModel
        this.state = state
    }

    constructor(state: q0_2, viewModel: SearchViewModel) {
        kind = 1
        this.state = state
        this.viewModel = viewModel
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val typingText = p1 as String
                // The setting is read from the state at the moment of typing.
                val result = (state.value as AddressPickerViewStateUiModel).isAutoCompletionEnabled
                viewModel.handleEvent(OnAddressInputChanged(typingText, result))
            }
            else -> {
                val lazyListScope = p1 as u0.f_2
                val count = (state.value as AddressPickerViewStateUiModel).autoCompletionResults.size
                val keyFn = AppConfigurator(6)
                // Built with the viewModel-first constructor, so each row uses PlaceListContent
                // kind 0.
                val capturedContent = PlaceListContent(viewModel, state)
                u0.o(
                    lazyListScope,
                    count,
                    keyFn,
                    V0.f_2(1561622486, capturedContent, true),
                    4
                )
            }
        }
    }
}
