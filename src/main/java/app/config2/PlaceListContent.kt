/*
 * Kind 1 draws the auto-completion list when the results are not empty. It hands a memoized
 * PlaceListAction kind 1 to z0_2.b, and that action creates kind 0 of this class for each row.
 * Kind 0 draws a single result as full-width padded text, and its click sends a SearchAction to
 * the view model. Both kinds follow the same memoization pattern. J() returns the stored lambda,
 * which is reused unless an input changed or the l_2.a_2.a sentinel comes back. In that case a new
 * lambda is built and stored with f0.
 */
package app.config2

import N0.l_2
import N0.m_2
import N0.q0_2
import Z0.o_2
import app.address.ActionRunner as SearchAction
import app.address.SearchViewModel
import app.address2.AddressPickerViewStateUiModel
import app.text.AppText
import app.theme.ColorPalette
import app.theme.Dimens
import g1.v_2
import app.model2.z0_2
import N0.*
import Z0.*
import g1.*

// Kind 0 draws one autocompletion row; kind 1 draws the result list when it is not empty.
class PlaceListContent : (Any?, Any?, Any?, Any?) -> Unit {
    val kind: Int
    val viewModel: SearchViewModel
    val state: q0_2

    // Argument order alone selects the kind, as it does in PlaceListAction.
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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as l_2
                val changed = (p4 as Number).toInt()
                // Skip the row when its index is unchanged and the composer allows skipping
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as m_2).d(index)) 32 else 16)
                } else {
                    changed
                }
                // With changed 128 and d(index) false, dirty becomes 144, so the row is skipped
                // only if A() also returns true.
                if ((dirty and 0x91) == 144 && (composer as m_2).A()) {
                    composer.O()
                } else {
                    // The row text is looked up by index in the current state, not captured, so it
                    // follows the latest results.
                    val item = (state.value as AddressPickerViewStateUiModel).autoCompletionResults[index] as String
                    val composerImpl = composer as m_2
                    composerImpl.U(-1498369172)
                    val invalid = composerImpl.h(viewModel) or composerImpl.f(item)
                    var onClick = composerImpl.J()
                    // The click lambda is rebuilt only when the view model or the item text
                    // changed, or when nothing is stored yet.
                    if (invalid || onClick == l_2.a_2.a) {
                        onClick = SearchAction(3, viewModel, item)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.o(false)
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.d_2.c(o_2.a, false, null, onClick as Function0<*>, 7),
                            1.0F
                        ),
                        Dimens.itemPadding
                    )
                    AppText.text(item, modifier, v_2(ColorPalette.itemTextColor), 0, null, 0, 0, composerImpl, 0, 120)
                }
            }
            else -> {
                val results = p2 as ji.d_2<*>
                val composer = p3 as l_2
                // An empty result list draws nothing and stores no lambda.
                if (!results.isEmpty()) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0F)
                    val padding = Dimens.contentPadding
                    val padded = androidx.compose.foundation.layout.a_2.o(fullWidth, padding, 0.0F, padding, padding, 2)
                    val composerImpl = composer as m_2
                    composerImpl.U(-928988445)
                    val invalid = composerImpl.f(state) or composerImpl.h(viewModel)
                    var content = composerImpl.J()
                    // A new PlaceListAction kind 1 is built only when state or viewModel changed,
                    // or when nothing is stored yet.
                    if (invalid || content == l_2.a_2.a) {
                        content = PlaceListAction(state, viewModel)
                        composerImpl.f0(content)
                    }
                    composerImpl.o(false)
                    z0_2.b(padded, null, null, null, null, null, false, content as Function1<*, *>, composerImpl, 0, 254)
                }
            }
        }
    }
}
