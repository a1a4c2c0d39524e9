// Stand-in for kotlinx.coroutines.sync.MutexImpl (internal to kotlinx-coroutines-core, so no app
// class can name it), as app.main.ResultHandler's last kind names it: h = the owner field
// updater, f = unlock(owner). Only the library's own copy of that lambda unlocks its mutexes;
// nothing in the app builds ResultHandler with that kind.
package xi

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class c_2 {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun f(owner: Any?) = Unit

    companion object {
        @JvmField
        val h: AtomicReferenceFieldUpdater<c_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner")
    }
}
