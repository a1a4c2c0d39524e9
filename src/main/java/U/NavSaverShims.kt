@file:Suppress("ClassName", "unused")

package U

// The restore half of rememberNavController's saver (navigation-compose NavControllerSaver) as the
// first commit calls it: e_2(context, 1) rebuilds the controller and restores the saved bundle.

import android.content.Context
import android.os.Bundle

class e_2(private val context: Context, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(saved: Any?): Any? = when (kind) {
        1 -> Q4.createNavController(context).apply { restoreState(saved as Bundle?) }
        else -> TODO("U.e_2 kind $kind")
    }
}
