@file:Suppress("ClassName", "unused")

package L2

// L2 = androidx.core.widget.TextViewCompat's API helpers: m_2 = Api23Impl, n_2 = Api24Impl,
// o_2 = Api28Impl, q_2 = OreoCallback (private in androidx.core, so written here from its use:
// a = the wrapped callback).

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import java.util.Locale

object m_2 {
    @JvmStatic fun a(textView: TextView): Int = textView.breakStrategy
    @JvmStatic fun d(textView: TextView): Int = textView.hyphenationFrequency
}

object n_2 {
    @JvmStatic fun a(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}

object o_2 {
    @JvmStatic fun b(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings
    @JvmStatic fun c(textView: TextView): PrecomputedText.Params = textView.textMetricsParams
    @JvmStatic fun d(textView: TextView, firstBaselineToTopHeight: Int) {
        textView.firstBaselineToTopHeight = firstBaselineToTopHeight
    }
}

/** TextViewCompat.OreoCallback: passes every call on to the wrapped callback a. */
class q_2(@JvmField val a: ActionMode.Callback, @JvmField val textView: TextView?) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = a.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = a.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = a.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = a.onDestroyActionMode(mode)
}
