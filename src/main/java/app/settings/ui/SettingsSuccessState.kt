package app.settings.ui

/** Success state for the Settings screen */
internal data class SettingsSuccessState(
  val data: SettingsDataUiModel
) : SettingsUiState {

  /**
   * Prints the whole model, including userName and userEmail, whenever this state is logged.
   */
  override fun toString(): String = "Success(data=$data)"
}
