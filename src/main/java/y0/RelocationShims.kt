// Obfuscated androidx.compose.foundation.relocation names as the first commit calls them:
// c_2 = BringIntoViewRequester, a = bringIntoView.
package y0

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

typealias c_2 = BringIntoViewRequester

suspend fun BringIntoViewRequester.a(rect: Rect?) = bringIntoView(rect)
