package pager

import androidx.compose.foundation.pager.PagerState

// Compose foundation's pager under the names app.async.DelayAction uses.

typealias Pager = PagerState

suspend fun Pager.scrollToPage(page: Int) = scrollToPage(page, 0f)

/**
 * The e-mail sheet's send button (kind 4, AbstractClientBase.EmailInputSheet): hides the keyboard
 * and hands the title and the listed addresses to onButtonClicked.
 */
class EmailSubmitCallback(
    @JvmField val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    @JvmField val onButtonClicked: (String?, List<String>) -> Unit,
    @JvmField val title: String?,
    @JvmField val emails: List<String>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                keyboardController?.hide()
                onButtonClicked(title, emails.toList())
            }
            else -> TODO("EmailSubmitCallback kind $kind")
        }
    }
}
