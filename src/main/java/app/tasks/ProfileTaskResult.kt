package app.tasks

/** The task a ProfileCallback continuation returns (play-services-tasks Task). */
typealias ProfileTaskResult = com.google.android.gms.tasks.Task<Any?>
