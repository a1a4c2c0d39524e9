package feature.referral

/**
 * A referred account's status (ReferredAccountUiModel.status): done, pending or none, the states
 * the status rows of app.util6.AppUtils.StatusItemRow draw (status.StatusState).
 */
typealias ContactDetails = status.StatusState
