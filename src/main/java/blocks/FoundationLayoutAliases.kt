@file:Suppress("FunctionName")

package blocks

// Readable rename of androidx.compose.foundation.layout Box(modifier) that app.compose.lambdas.ButtonBoxLambda draws.

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Box(modifier): a box with no content, drawn by its modifier. */
@Composable
fun Block(modifier: Modifier) = Box(modifier)
