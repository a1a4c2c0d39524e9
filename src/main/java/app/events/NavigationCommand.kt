package app.events

/**
 * What EventLauncher.launchEvent asks the NavController to do: go to a route (NavigateToRoute),
 * pop back to a route (PopUpToRoute), or navigate up (ActionEvent).
 */
sealed interface NavigationCommand
