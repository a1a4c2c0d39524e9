// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in the
// library): only the context app.dispatch.DispatchRunnable kind 18 reads.
package app.emoji

import android.content.Context

class EmojiLoader(@JvmField val context: Context)
