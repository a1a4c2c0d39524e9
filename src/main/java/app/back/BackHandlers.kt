package app.back

// activity-compose PredictiveBackHandler's pieces (its callback, the enabled effect and the
// dispatcher owner lookup) under the names AbstractStreamDecoder.BackProgressHandler uses.

import N0.runComposable
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import app.runtime.ComposeKey
import app.util.AbstractStreamDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** LocalOnBackPressedDispatcherOwner.current. */
object BackDispatcherOwners {
    @JvmStatic fun current(composer: Composer): OnBackPressedDispatcherOwner? =
        composer.runComposable { LocalOnBackPressedDispatcherOwner.current }
}

/**
 * The back callback of a predictive back handler: a back gesture starts onBack in scope with a flow
 * of its progress events, which completes when the gesture commits and is cancelled when the
 * gesture is cancelled. scope and onBack are set right after construction.
 */
class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    lateinit var scope: CoroutineScope
    var onBack: Function2<*, *, *>? = null
    private var progress: Channel<BackEventCompat>? = null
    private var job: Job? = null

    /** Turning the callback off cancels a gesture in progress. */
    fun setIsEnabled(enabled: Boolean) {
        if (!enabled) cancelGesture()
        isEnabled = enabled
    }

    private fun startGesture() {
        val events = Channel<BackEventCompat>(Channel.BUFFERED, BufferOverflow.SUSPEND)
        progress = events
        val block = onBack as suspend (Flow<BackEventCompat>) -> Unit
        job = scope.launch { block(events.consumeAsFlow()) }
    }

    private fun cancelGesture() {
        progress?.cancel(CancellationException("onBack cancelled"))
        job?.cancel()
        progress = null
        job = null
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        super.handleOnBackStarted(backEvent)
        cancelGesture()
        startGesture()
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        super.handleOnBackProgressed(backEvent)
        progress?.trySend(backEvent)
    }

    override fun handleOnBackPressed() {
        // A back press without a started gesture still runs onBack, with an empty flow.
        if (progress == null) startGesture()
        progress?.close()
        progress = null
        job = null
    }

    override fun handleOnBackCancelled() {
        super.handleOnBackCancelled()
        cancelGesture()
    }
}

/** LaunchedEffect(enabled) { callback.setIsEnabled(enabled) }. */
class BackEnabledEffect(
    private val callback: BackCallback,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.setIsEnabled(enabled)
    }
}

/** Restarts AbstractStreamDecoder.BackProgressHandler with the same arguments. */
class BackHandlerRestart(
    private val enabled: Boolean,
    private val onBack: Function2<*, *, *>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AbstractStreamDecoder.BackProgressHandler(enabled, onBack, composer, ComposeKey.updateChangedFlags(changed or 1))
    }
}
