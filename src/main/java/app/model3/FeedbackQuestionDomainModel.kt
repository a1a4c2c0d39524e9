package app.model3

/**
 * A media to ingest's feedback as the domain names it: the shot issue it reports (the album
 * gallery counts medias by `feedbacks.contains(imageIssue)`); entity twin media.entity.FeedbackType.
 */
typealias FeedbackQuestionDomainModel = ImageIssue
