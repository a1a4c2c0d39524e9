package options

/** The options chosen in a sheet, delivered once the sheet has hidden (app.locale.UiActionLambda kind 3). */
data class OptionsChosen(val options: List<*>)
