package app.upload3

import app.album.db.MediaDaoHolder
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The product table (its DAO holder) and the flow told `true` once a purchase is consumed and the
 * licence and credits are refreshed.
 */
class SyncFlowSource(@JvmField val mediaDaoHolder: MediaDaoHolder) {
    @JvmField
    val flow: MutableSharedFlow<Boolean> = MutableSharedFlow()
}
