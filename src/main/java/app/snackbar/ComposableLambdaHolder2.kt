package app.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.notice.NoticeHostContent

/** The shared snackbar a snackbar host shows its data in (app.config2.ToolbarContent variant 7). */
object ComposableLambdaHolder2 {
    @JvmField
    val snackbarContent: ComposableLambda =
        composableLambdaInstance(-1413213594, false, @Composable { data: SnackbarData -> NoticeHostContent.Content(data) })
}
