package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The vector icons the e-mail sheet draws (material icons). */
object AppVectors {
    val add: ImageVector get() = Icons.Filled.Add
}
