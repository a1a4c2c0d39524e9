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

/**
 * EmojiCompat.InitCallback under the names app.text.FilterTask overrides: onReady = onInitialized,
 * onFailure = onFailed.
 */
abstract class PrefsHolder : EmojiCompat.InitCallback() {
    abstract fun onReady()

    open fun onFailure() {}

    override fun onInitialized() = onReady()

    override fun onFailed(throwable: Throwable?) = onFailure()
}
