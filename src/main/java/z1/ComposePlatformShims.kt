@file:Suppress("ClassName", "unused")

package z1

// Obfuscated names of androidx.compose.ui.platform CompositionLocalsKt as the first commit calls them
// (fields in declaration order).

import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration

typealias U0_2 = androidx.compose.ui.platform.ViewConfiguration
typealias a0_2 = androidx.compose.ui.platform.UriHandler

object l0_2 {
    @JvmField val b = LocalAutofill
    @JvmField val c = LocalAutofillTree
    @JvmField val f = LocalDensity
    @JvmField val g = LocalFocusManager
    @JvmField val l = LocalLayoutDirection
    @JvmField val p = LocalUriHandler
    @JvmField val q = LocalViewConfiguration
}

// The file facade androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, which Kotlin
// code cannot name: a = LocalConfiguration, b = LocalContext.
object AndroidCompositionLocals_androidKt {
    @JvmField
    val a = androidx.compose.ui.platform.LocalConfiguration

    @JvmField
    val b = androidx.compose.ui.platform.LocalContext
}

// O0_2 = SoftwareKeyboardController, m0_2 = its runtime class (DelegatingSoftwareKeyboardController):
// a() = hide().
typealias O0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias m0_2 = androidx.compose.ui.platform.SoftwareKeyboardController

fun O0_2.a() = hide()
