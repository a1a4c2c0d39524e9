/*
 * Bundles everything the Settings screen shows into one immutable value, which
 * SettingsSuccessState wraps as its data.
 */
package app.settings.ui

import ji.e_2

/**
 * The two Boolean flags are independent fields, so both bottom sheets can be flagged at once.
 */
internal data class SettingsDataUiModel(
  val userName: String,
  val userEmail: String,
  val licenceStatusViewState: LicenceStatusState,
  val versionName: String,
  val privacyPolicyUrl: e_2<String, String?>,
  val termsOfServiceUrl: e_2<String, String?>,
  val contactUsAction: ContactUsAction,
  val helpCenterUrl: String,
  val referralViewState: ReferralViewState,
  val showSubscriptionNetworkBottomSheet: Boolean,
  val showSubscriptionReferredBottomSheet: Boolean
)
