package app.settings.ui

import subscription.ActiveSubscriptionState

/**
 * A view state for the licence section of the Settings screen.
 *
 * @property creditsCounterViewState Represents UI state for the Credits Counter.
 * @property licenceStatusChipViewState Represents UI state for the Licence Status Chip.
 * @property text Licence section status message.
 * @property buttonText Licence status button text.
 * @property buttonType Defines button type by licence status.
 * @property licenceTrackingValue Licence status UI tracking value.
 */
internal data class LicenceStatusViewState(
  val creditsCounterViewState: CreditsCounterState,
  val licenceStatusChipViewState: ActiveSubscriptionState,
  val text: String,
  val buttonText: String,
  val buttonType: LicenceButtonType,
  val licenceTrackingValue: String
) : LicenceStatusState {

  /**
   * Logs as "Show(...)"; the nested counter state prints through its own toString, so its label
   * appears inside this one.
   */
  override fun toString(): String =
    "Show(creditsCounterViewState=$creditsCounterViewState, " +
      "licenceStatusChipViewState=$licenceStatusChipViewState, text=$text, buttonText=$buttonText, " +
      "buttonType=$buttonType, licenceTrackingValue=$licenceTrackingValue)"
}
