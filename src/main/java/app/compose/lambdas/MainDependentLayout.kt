package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

/**
 * Measures [mainContent] first and composes [dependentContent] with the main content's measured
 * width and height in pixels. The main content is placed too only when [placeMainContent] is set
 * (ProgressSlider draws its label again through the dependent content, so it passes false).
 */
@Composable
fun MainDependentLayout(
    modifier: Modifier,
    placeMainContent: Boolean,
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (width: Int, height: Int) -> Unit
) {
    SubcomposeLayout(modifier) { constraints ->
        val main = subcompose("main", mainContent).map { it.measure(constraints) }
        val width = main.maxOfOrNull { it.width } ?: 0
        val height = main.maxOfOrNull { it.height } ?: 0
        val dependent = subcompose("dependent") { dependentContent(width, height) }.map { it.measure(constraints) }
        val layoutWidth = maxOf(dependent.maxOfOrNull { it.width } ?: 0, if (placeMainContent) width else 0)
        val layoutHeight = maxOf(dependent.maxOfOrNull { it.height } ?: 0, if (placeMainContent) height else 0)
        layout(layoutWidth, layoutHeight) {
            if (placeMainContent) main.forEach { it.place(0, 0) }
            dependent.forEach { it.place(0, 0) }
        }
    }
}
