/*
 * Runs one of five unrelated tasks chosen by methodId, each casting callerInstance to its own
 * type. Id 1 reads the Room modification log under a read lock and passes any flagged table ids to
 * every observer in tracker.j. Ids 0, 2 and 3 make short calls on a Toolbar, a v4.n_2 or an
 * AppStartTrace. Any other id takes a stored MotionEvent from a view and, unless the pointer has
 * lifted or a mouse has left, resends it as a move.
 */
package app.runnables

import android.database.sqlite.SQLiteException
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import com.google.firebase.perf.metrics.AppStartTrace

/**
 * Runs one of several posted tasks on [callerInstance], selected by [methodId].
 */
class InvalidationTaskRunnable(
    val callerInstance: Any,
    val methodId: Int
) : Runnable {

    /**
     * Reads the ids of the invalidated tables and, if there are any, runs the cleanup statement.
     */
    fun collectInvalidatedTableIds(): Set<Int> {
        val tracker = callerInstance as s3.p_2
        val tableIds = buildSet {
            // Each row's first column is read as a table id; `use` closes the cursor even when
            // reading throws, and the set drops repeated ids.
            tracker.a.n(E7.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 12)).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // With no flagged rows, tracker.h is never touched and the empty set is returned.
        if (tableIds.isNotEmpty()) {
            // A null tracker.h throws IllegalStateException here; run catches it and treats the
            // result as empty.
            checkNotNull(tracker.h)
            val statement = requireNotNull(tracker.h)
            statement.b()
        }
        return tableIds
    }

    override fun run() {
        // A methodId that does not match callerInstance's real type fails with ClassCastException.
        when (methodId) {
            0 -> (callerInstance as Toolbar).v()
            1 -> {
                val tracker = callerInstance as s3.p_2
                // The lock is taken before the try and released only in its finally, so the early
                // return and both caught exceptions still unlock it.
                val closeLock = tracker.a.i.readLock()
                var tableIds: Set<Int> = emptySet()
                closeLock.lock()

                try {
                    // compareAndSet(true, false) both tests and clears the flag, so of two runs
                    // only one gets past it.
                    if (!tracker.a() || !tracker.f.compareAndSet(
                            true,
                            false
                        ) || tracker.a.h().Y().i()
                    ) {
                        return
                    }
                    val db = tracker.a.h().Y()
                    // The ids are collected between db.b() and db.d(); db.p() is reached only if
                    // collecting did not throw.
                    db.b()
                    try {
                        tableIds = collectInvalidatedTableIds()
                        db.p()
                    } finally {
                        db.d()
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    tableIds = emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    tableIds = emptySet()
                } finally {
                    closeLock.unlock()
                }

                // Observers are notified only with a non-empty set, so a failed or empty read
                // notifies nobody.
                if (tableIds.isEmpty()) {
                    return
                }
                // The loop holds tracker.j's monitor, and every entry's value receives the same id
                // set.
                synchronized(tracker.j) {
                    for (entry in tracker.j) {
                        ((entry as Map.Entry<*, *>).value as s3.o_2).a(tableIds)
                    }
                }
            }
            2 -> {
                val owner = callerInstance as v4.n_2
                val client = owner.b
                client.m(0)
                val result = v4.w_2.l
                client.t(24, 6, result)
                owner.a(result)
            }
            3 -> (callerInstance as AppStartTrace).let {
                // r is set only while i is still null.
                if (it.i == null) {
                    it.r = true
                }
            }
            else -> {
                val view = callerInstance as z1.t_2
                // Dropping pending posts of this runnable keeps it from running twice for the same
                // event.
                view.removeCallbacks(this)
                val event = view.p1
                if (event != null) {
                    val isMouse = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val pointerAction = event.actionMasked

                    // A mouse stops on HOVER_EXIT or UP; any other tool stops only on UP.
                    val shouldShow = if (isMouse) {
                        pointerAction != MotionEvent.ACTION_HOVER_EXIT && pointerAction != MotionEvent.ACTION_UP
                    } else {
                        pointerAction != MotionEvent.ACTION_UP
                    }

                    if (shouldShow) {
                        // Hover events are resent as hover moves, anything else as a move.
                        val resendAction = if (pointerAction != MotionEvent.ACTION_HOVER_MOVE &&
                            pointerAction != MotionEvent.ACTION_HOVER_ENTER
                        ) {
                            // For example, a touch ACTION_DOWN or a touch HOVER_EXIT lands here.
                            MotionEvent.ACTION_MOVE
                        } else {
                            MotionEvent.ACTION_HOVER_MOVE
                        }
                        view.F(event, resendAction, view.q1, false)
                    }
                }
            }
        }
    }
}
