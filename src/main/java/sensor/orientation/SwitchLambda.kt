/*
 * Kind 1 wraps a code and email list in a send-emails click event, and kind 2 wraps a licence
 * button type and tracking string in a licence-status click event. Kind 0 and every other value
 * pass the callback, an l_2 value and a key from M0_2.a(1) on to another function. Each branch
 * returns Unit.
 */
package sensor.orientation

import app.model2.ToolbarActionsViewState
import app.settings.ui.LicenceButtonType
import app.settings.ui.OnLicenceStatusButtonClicked
import app.util.AbstractStreamDecoder
import feature.referral.OnSendEmailsBottomSheetButtonClicked
import N0.M0_2
import N0.l_2
import N0.*

// One shared two-argument lambda; kind selects which callback shape it adapts.
class SwitchLambda(
    private val kind: Int,
    private val callback: (Any) -> Unit
) : (Any, Any) -> Any {
    override fun invoke(a: Any, b: Any): Any {
        when (kind) {
            0 -> {
                val composer = a as l_2
                // The cast only checks the type; the value is unused, and a non-Int argument
                // throws ClassCastException.
                b as Int
                val key = M0_2.a(1)
                AbstractStreamDecoder.sensorValueHost(callback, composer, key)
                return Unit
            }
            1 -> {
                val code = a as String
                // The generic cast cannot check element types at runtime, so only the List itself
                // is verified here.
                val emails = b as List<String>
                callback(OnSendEmailsBottomSheetButtonClicked(code, emails))
                return Unit
            }
            2 -> {
                val buttonType = a as LicenceButtonType
                val licenceStatusTrackingValue = b as String
                callback(OnLicenceStatusButtonClicked(buttonType, licenceStatusTrackingValue))
                return Unit
            }
            else -> {
                val composer = a as l_2
                b as Int
                val key = M0_2.a(1)
                ToolbarActionsViewState.render(callback, composer, key)
                return Unit
            }
        }
    }
}
