package app.strings

import android.content.Context

/**
 * What view models are given to resolve texts by: they cast it to [StringResolver].
 */
interface DispatcherProvider

/**
 * Resolves the app's string resources, for the messages view models post.
 */
class StringResolver(private val context: Context) : DispatcherProvider {
    fun getString(resId: Int): String = context.getString(resId)

    /** The string resource with its format arguments filled in. */
    fun formatString(resId: Int, vararg args: Any?): String = context.getString(resId, *args)
}
