package album.details.ui

import androidx.lifecycle.a0_2

class LifecycleLaunchCoroutine(
    val owner: AlbumDetailsViewModel,
    val mode: Int,
) {
    /**
     * ModeLoadCoroutine runs on the io dispatcher (the first commit's dispatchers.background,
     * which CoroutineDispatchers names io), not on the caller's dispatcher, and receives mode unchanged.
     */
    suspend fun invoke(scope: oi.C_2) = with(owner) {
        oi.G_2.o(
            a0_2.i(this),
            dispatchers.io,
            null,
            ModeLoadCoroutine(this, mode, null),
            2
        )
        Unit
    }
}
