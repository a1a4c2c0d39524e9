package work

import androidx.work.WorkInfo

/** Work not finished yet: enqueued, running or blocked. */
fun WorkInfo.State.isActive(): Boolean = !isFinished
