package app.buttons

// The app's buttons, with the parameters the compiled screens pass (nulls and zeros where a default
// is taken, then the composer and the changed/default masks).

import N0.runComposable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object Buttons {
    /** A button with an optional icon before an optional text (the profile's retry button). */
    @JvmStatic fun ImageActionButton(
        modifier: Modifier?, text: String?, icon: Int?, enabled: Boolean,
        p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Int, p9: Any?, p10: Any?, p11: Any?,
        onClick: Function0<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.runComposable {
        Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) {
            Row {
                if (icon != null) {
                    Icon(painterResource(icon), contentDescription = null)
                }
                if (icon != null && text != null) {
                    Spacer(Modifier.width(8.dp))
                }
                if (text != null) {
                    Text(text)
                }
            }
        }
    }

    /** The screen's main button: a progress indicator replaces the text while loading. */
    @JvmStatic fun PrimaryButton(
        modifier: Modifier?, text: String, p2: Any?, enabled: Boolean, loading: Boolean,
        p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        onClick: Function0<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.runComposable {
        Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled && !loading) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text)
            }
        }
    }
}
