package app.marker

/** An action the account flow asks its screen to take (OpenUrl). */
interface NavigationAction
