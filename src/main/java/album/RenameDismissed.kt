package album

/**
 * The rename sheet was dismissed (app.interior.editor.SwitchAction kind 0).
 */
data object RenameDismissed : InputEvent
