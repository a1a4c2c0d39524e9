package notification

/** The upload worker's notification text: the same type as app.state2.NotificationText. */
typealias UploadWorkerHolder = app.state2.NotificationText
