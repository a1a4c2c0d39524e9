package app.marker

/** Asks the account screen to open the user's e-mail app (app.effects.IntentEffectHandler). */
data object OpenEmailClient : NavigationAction
