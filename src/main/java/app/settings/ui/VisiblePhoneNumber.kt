package app.settings.ui

/** Phone number available to present to the user */
internal data class VisiblePhoneNumber(val number: String) : PhoneNumberState {

  /**
   * Prints "Visible(...)"; VisibleChatUrl and VisibleEmail share this label, only the field
   * differs.
   */
  override fun toString(): String = "Visible(number=$number)"
}
