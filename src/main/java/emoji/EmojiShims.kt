package emoji

import androidx.emoji2.text.EmojiCompat

// emoji.EmojiSupport = androidx.emoji2.text.EmojiCompat (emoji2): isReady = isConfigured,
// getInstance = get (app/core/PendingTask kind 2).
object EmojiSupport {
    @JvmStatic
    fun isReady(): Boolean = EmojiCompat.isConfigured()

    @JvmStatic
    fun getInstance(): EmojiCompat = EmojiCompat.get()
}
