// tasks.TaskContinuation: play-services-tasks' SuccessContinuation, as app.util3.DataHolder passes
// crashlytics.support.CrashlyticsWrapper (kind 24) to Task.onSuccessTask.
package tasks

typealias TaskContinuation = app.tasks.TaskContinuation
