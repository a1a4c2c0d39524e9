package app.settings.ui

/** Chat URL available to present to the user */
internal data class VisibleChatUrl(val url: String) : ChatUrlState {

  /**
   * Prints "Visible(...)"; VisibleEmail and VisiblePhoneNumber share this label, only the field
   * differs.
   */
  override fun toString(): String = "Visible(url=$url)"
}
