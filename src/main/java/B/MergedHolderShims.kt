@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package B

// Obfuscated R8-merged holder B.d_2 as the first commit calls it; each member names the library it belongs to.

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** material-icons-core: Icons.Filled.Add. */
    @JvmStatic fun y(): ImageVector = Icons.Filled.Add
}
