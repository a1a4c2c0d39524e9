package app.tasks

/** A continuation run after a task with no result succeeds, returning the next task. */
interface ProfileCallback {
    fun then(ignored: Void?): ProfileTaskResult
}
