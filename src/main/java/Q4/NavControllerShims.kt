@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "unused")

package Q4

// The nav controller factory of rememberNavController (navigation-compose NavHostControllerKt) as
// the first commit calls it: f_2(context, 3) builds a NavHostController with the Compose navigators.

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class f_2(private val context: Context, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        3 -> createNavController(context)
        else -> TODO("Q4.f_2 kind $kind")
    }
}

/** createNavController(context) of navigation-compose. */
fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
