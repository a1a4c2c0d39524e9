package app.notice

/** The window properties a queued dialog is shown with (Compose's DialogProperties). */
typealias NoticeProperties = androidx.compose.ui.window.DialogProperties
