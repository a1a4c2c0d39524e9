package launch

/**
 * Receives the failure of a launched task (app.dispatch3.ViewActionDispatcher kind 14 is a bound
 * reference to [onError]).
 */
interface CoroutineExceptionSink {
    fun onError(error: Throwable)
}
