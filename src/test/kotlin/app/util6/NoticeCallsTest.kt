package app.util6

import app.notice.NoticeQueue
import app.notice.SnackBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A view model's message reaches the notice host as a snackbar, behind what is already queued. */
class NoticeCallsTest {

    @Test
    fun messagesAndErrorsQueueAsSnackbars() {
        val queue = NoticeQueue()
        var retried = 0
        queue.addToast("Saved")
        queue.addListItem("No internet connection", "SplashScreen", { retried++ }, 92)
        queue.showError("Wrong credentials", "Login")

        val (toast, message, error) = queue.notices.value
        assertTrue(toast !is SnackBar)
        message as SnackBar
        error as SnackBar
        assertEquals(listOf("No internet connection", "SplashScreen", false), listOf(message.message, message.screenName, message.isError))
        assertEquals(listOf("Wrong credentials", "Login", true), listOf(error.message, error.screenName, error.isError))

        // Dismissing the splash's message runs its retry.
        message.onDismissed!!.invoke()
        assertEquals(1, retried)
    }
}
