package app.miverel

/** What a screen's top bar shows as its action (ShowAction: the action to show). */
interface ToolbarActionsViewState
