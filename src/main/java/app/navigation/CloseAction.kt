package app.navigation

/** The effect asking the screen's activity to finish (app.effects.IntentEffectHandler kind 5). */
data object CloseAction
