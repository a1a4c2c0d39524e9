package app.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Shapes of the app's small UI pieces. */
object Shapes {
    /** A page indicator dot. */
    val indicatorShape: Shape = CircleShape
}
