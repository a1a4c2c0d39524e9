package preferences

/**
 * The developer settings list's state, as app.locale.UiActionLambda kind 5 lists it: its rows as
 * (title, value) pairs, drawn by settings.SettingsSection at their index, and the keys the form
 * section copies for the logs.
 */
data class PreferencesState(
    val rows: List<Pair<String, String>>,
    val logKeys: String,
)
