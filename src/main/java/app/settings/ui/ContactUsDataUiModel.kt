package app.settings.ui

/**
 * UI model for the Contact Us options.
 *
 * @property phoneNumberViewState State of the phone number option.
 * @property emailViewState State of the email option.
 * @property chatUrlViewState State of the chat URL option.
 */
internal data class ContactUsDataUiModel(
  val phoneNumberViewState: PhoneNumberState,
  val emailViewState: EmailState,
  val chatUrlViewState: ChatUrlState
) {

  companion object {
    /**
     * Shared starting value: each option holds a parameterless Empty object rather than a Visible*
     * state, so no contact value is carried.
     */
    @JvmField val DEFAULT =
      ContactUsDataUiModel(
        phoneNumberViewState = NameEmpty,
        emailViewState = EmailEmpty,
        chatUrlViewState = PhoneEmpty
      )
  }
}
