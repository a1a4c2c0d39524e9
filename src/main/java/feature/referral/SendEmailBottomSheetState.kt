package feature.referral

/** The referral screen's send-by-email bottom sheet (ReferralDataUIModel): hidden until opened. */
sealed interface SendEmailBottomSheetState {
    data object Hidden : SendEmailBottomSheetState
}
