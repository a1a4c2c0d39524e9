package app.units

// androidx.compose.ui.unit.Density under the name the first commit uses.

typealias ScreenDensity = androidx.compose.ui.unit.Density
