package loader

import androidx.emoji2.text.EmojiCompat

// loader.ContentLoader = androidx.emoji2.text.EmojiCompat (emoji2), as crashlytics.support.CrashlyticsWrapper reads it.
object ContentLoader {
    /** EmojiCompat.get() */
    @JvmStatic
    fun get(): EmojiCompat = EmojiCompat.get()
}
