package app.events

import androidx.compose.runtime.Composer

/**
 * What app.config2.ToolbarContent's default variant draws inside the signed-in scope
 * (app.scoped.ScopedContent): a composable body, invoked with (composer, changed).
 */
interface EventsEvent : Function2<Composer, Int, Unit>
