package app.events

/** Navigate up: leave the current screen for its parent (see executeNavigationCommand). */
object ActionEvent : NavigationCommand
