// The dismiss event app.presentation.EventInvoker (selector 0) sends to its callback; nothing else declared it.
package app.events

data object DismissEvent
