/*
 * Routes one incoming value according to the kind fixed at construction. Each branch casts the
 * value, writes some form of it to the shared MutableState, and passes a value or a wrapped event
 * to onValueChanged. Kinds 0 to 8 each have their own branch, and any other kind falls through to
 * the sorting-type branch. A value of the wrong type for the branch fails at the cast.
 */
package app.async

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.camera2.HdrPrediction
import app.camera3.CameraHdrMode
import app.home2.OnNewSortingType
import app.compose.SortOrder

class ValueChangeHandler(
    private val onValueChanged: Function1<Any?, Unit>,
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    public override operator fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val data = value as HdrPrediction?
                this.onValueChanged.invoke(data != null && data.shouldEnableHdr)
                // The callback gets true only when a prediction exists and recommends HDR; state
                // holds the opposite recommendation, and both are false for a null prediction.
                this.state.value = data != null && !data.shouldEnableHdr
            }
            1 -> {
                val state = value as CameraHdrMode
                // Only the first mode is handled, while state is still null; later modes are
                // ignored until something clears state.
                if (this.state.value == null) {
                    this.onValueChanged.invoke(state)
                    this.state.value = state
                }
            }
            2 -> {
                val value = value as TextFieldValue
                this.state.value = value
                // The raw field value is stored first, then its text is forwarded as a Float; text
                // that does not parse, such as "abc", becomes 0f.
                this.onValueChanged.invoke(try {
                    value.text.toFloat()
                } catch (e: Exception) {
                    0f
                })
            }
            3 -> {
                value as String
                this.state.value = value
                this.onValueChanged.invoke(value)
            }
            4 -> {
                val value = value as String
                this.state.value = value
                this.onValueChanged.invoke(value)
            }
            5 -> {
                val item = value as SortOrder
                // State keeps only the label resource, while the callback receives the whole
                // SortOrder.
                this.state.value = item.labelRes
                this.onValueChanged.invoke(item)
            }
            6 -> {
                value as String
                this.state.value = value
                this.onValueChanged.invoke(value)
            }
            7 -> {
                value as Boolean
                this.state.value = value
                this.onValueChanged.invoke(app.miverel.BooleanValue(value))
            }
            8 -> {
                val data = value as String
                // Repeats are skipped: the search event fires only when the text differs from what
                // state already holds.
                if (this.state.value != data) {
                    this.state.value = data
                    this.onValueChanged.invoke(app.home2.OnAlbumSearch(data))
                }
            }
            else -> {
                // Reached for every kind outside 0 to 8.
                value as SortOrder
                this.state.value = value
                this.onValueChanged.invoke(OnNewSortingType(value))
            }
        }
    }
}
