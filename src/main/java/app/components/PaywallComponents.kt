package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The paywall footer's button: [icon] before [text]; while [isLoading] it shows a progress
 * indicator instead and takes no click.
 */
@Composable
fun MyTextButton(
    modifier: Modifier,
    text: String,
    icon: Int,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
            Text(text = text, modifier = Modifier.padding(start = 8.dp))
        }
    }
}

/** Hands [onOffset] the content's offset, [initial] on both axes, once per composition entry. */
@Composable
fun OffsetObserver(initial: Float, onOffset: (Offset) -> Unit) {
    LaunchedEffect(initial) { onOffset(Offset(initial, initial)) }
}
