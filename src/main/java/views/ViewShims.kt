package views

import android.view.View
import java.util.WeakHashMap

/** A command run on a view; true when it acted (crashlytics.support.CrashlyticsWrapper: the swipe dismiss). */
interface ResultHandler {
    fun perform(view: View): Boolean
}

/** ViewCompat's per-view map (androidx.core), read before the layout direction. */
object ViewRegistry {
    @JvmField val views: WeakHashMap<View, Any?> = WeakHashMap()
}
