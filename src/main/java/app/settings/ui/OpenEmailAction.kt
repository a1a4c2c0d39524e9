package app.settings.ui

/** Contact Us via Email option  */
internal data class OpenEmailAction(val email: String) : ExternalIntent {

  /**
   * Prints "OpenEmail(...)", without the Action suffix of the class name.
   */
  override fun toString(): String = "OpenEmail(email=$email)"
}
