package navigation

/** MediaViewModel's navigator: the app navigator (CollectSessionLambda navigates through it). */
typealias NavigationManager = AppNavigator
