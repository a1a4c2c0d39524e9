package app.emojicompat

// app.emojicompat = emoji2's loading (androidx.emoji2.text) as app.dispatch.DispatchRunnable kind 18
// (EmojiCompatInitializer.BackgroundDefaultLoader's doLoad) reads it. The config's loader and the
// font loader's lock and executor are protected / private in the library and read by reflection
// on the real objects.

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

// FontRequestEmojiCompatConfig.FontRequestMetadataLoader is package-private: its interface
typealias FontMetadataLoader = EmojiCompat.MetadataRepoLoader
typealias MetadataLoader = EmojiCompat.MetadataRepoLoader

object FontConfigs {
    /** DefaultEmojiCompatConfig.create */
    @JvmStatic fun create(context: Context): FontRequestEmojiCompatConfig? = DefaultEmojiCompatConfig.create(context)
}

/** EmojiCompat.Config.getMetadataRepoLoader() */
val EmojiCompat.Config.loader: EmojiCompat.MetadataRepoLoader
    get() = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
        .apply { isAccessible = true }.invoke(this) as EmojiCompat.MetadataRepoLoader

private fun EmojiCompat.MetadataRepoLoader.field(name: String) =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

/** FontRequestMetadataLoader.mLock */
val EmojiCompat.MetadataRepoLoader.lock: Any get() = field("mLock").get(this)!!

/** FontRequestMetadataLoader.mExecutor */
var EmojiCompat.MetadataRepoLoader.executor: Executor?
    get() = field("mExecutor").get(this) as Executor?
    set(value) = field("mExecutor").set(this, value)

/** BackgroundDefaultLoader.doLoad's callback: passes the result on, then shuts the executor down. */
class LoadCallback(
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
