package app.countrypicker

import androidx.compose.runtime.State

/**
 * The state app.camera2.BranchLambda kind 6 reads the country picker dialog's view state from
 * when a country is picked: a Compose State, its value the CountryPickerDialogViewState.
 */
typealias OptionsOwner = State<*>

val OptionsOwner.viewState: Any? get() = value
