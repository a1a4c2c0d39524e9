package G

// G.f_2.K() (a member of the R8-merged holder G.f_2) = the material "remove" (minus) icon, as
// app.common.util.SharedUtilsKt's counters draw it beside B.d_2.y() (Add).

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

fun f_2.K(): ImageVector = removeIcon

private val removeIcon: ImageVector by lazy {
    materialIcon(name = "Filled.Remove") {
        materialPath {
            moveTo(19.0f, 13.0f)
            horizontalLineTo(5.0f)
            verticalLineToRelative(-2.0f)
            horizontalLineToRelative(14.0f)
            verticalLineToRelative(2.0f)
            close()
        }
    }
}
