@file:Suppress("ClassName", "unused")

package l1

// l1 = androidx.compose.ui.graphics.painter: b_2 = Painter.
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
