// tasks.TaskContinuation: play-services-tasks' SuccessContinuation, as app.util3.DataHolder passes
// crashlytics.support.CrashlyticsWrapper (kind 24) to Task.onSuccessTask.
package tasks

typealias TaskContinuation = app.tasks.TaskContinuation

// The tasks crashlytics.support.CrashlyticsWrapper returns and chains: play-services-tasks' Task
// (UpdateTaskImpl is its implementation zzw; the Task type is all the code uses).
typealias UpdateTask = com.google.android.gms.tasks.Task<Any?>
typealias UpdateTaskImpl = com.google.android.gms.tasks.Task<Any?>
