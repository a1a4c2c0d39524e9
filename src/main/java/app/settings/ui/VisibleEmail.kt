package app.settings.ui

/** Email address available to present to the user */
internal data class VisibleEmail(val email: String) : EmailState {

  /**
   * Prints "Visible(...)"; VisibleChatUrl and VisiblePhoneNumber share this label, only the field
   * differs.
   */
  override fun toString(): String = "Visible(email=$email)"
}
