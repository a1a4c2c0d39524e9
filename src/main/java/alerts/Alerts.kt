package alerts

import N0.runComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** An inline message: its title over its text. */
object Alerts {
    @JvmStatic
    fun message(title: String, text: String, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(title)
            Text(text)
        }
    }
}
