/*
 * Ignores the offset; mode 0 runs the optional secondaryAction, and any other mode runs action
 * only while tracker is enabled.
 */
package scroll.state

import f1.*

class ChangeListenerLambda(
    val tracker: FeedbackDraft,
    val mode: Int
) : (f1.c_2) -> Unit {
    override fun invoke(offset: f1.c_2) {
        when (mode) {
            0 -> tracker.secondaryAction?.invoke()
            else -> if (tracker.enabled) {
                tracker.action.invoke()
            }
        }
    }
}
