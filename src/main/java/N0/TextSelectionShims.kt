@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "unused")

package N0

// Members of foundation's text-field selection (internal to foundation) that
// app/util/AbstractStreamDecoder.kt calls under readable names through `import N0.*`.

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldSelectionManager.value. */
fun TextFieldSelectionManager.value(): TextFieldValue = value

/** TextFieldSelectionManager.state. */
val TextFieldSelectionManager.layoutState: LegacyTextFieldState? get() = this.state

/** TextFieldSelectionManager.getHandlePosition(isStartHandle). */
fun TextFieldSelectionManager.handlePosition(isStartHandle: Boolean): Offset = getHandlePosition(isStartHandle)

/** LegacyTextFieldState.layoutCoordinates. */
fun LegacyTextFieldState.coordinates(): LayoutCoordinates? = layoutCoordinates
