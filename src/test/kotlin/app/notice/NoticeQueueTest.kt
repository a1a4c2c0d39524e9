/*
 * Checks NoticeQueue ordering: dialogs D1 and D2 added around toast T come out as D1, D2, T, and
 * removing the entry at index 1 by its id leaves D1, T.
 */
package app.notice

import androidx.compose.ui.window.DialogProperties
import org.junit.Assert.assertEquals
import org.junit.Test

class NoticeQueueTest {

    /**
     * Fills addDialog's other arguments with fixed values, so each call differs only by its title.
     */
    private fun NoticeQueue.dialog(title: String) =
        addDialog(title, "text", "ok", null, {}, null, null, DialogProperties())

    @Test
    fun dialogsStayAheadOfToastsInArrivalOrderAndLeaveById() {
        val queue = NoticeQueue()
        queue.dialog("D1")
        queue.addToast("T")
        queue.dialog("D2")

        val shown = queue.notices.value.map { (it as? Dialog)?.title ?: (it as Toast).message }
        assertEquals(listOf("D1", "D2", "T"), shown)

        queue.removeNotice(queue.notices.value[1].id)
        assertEquals(listOf("D1", "T"), queue.notices.value.map { (it as? Dialog)?.title ?: (it as Toast).message })
    }
}
