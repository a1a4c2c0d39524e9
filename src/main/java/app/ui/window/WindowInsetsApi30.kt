package app.ui.window

// androidx.core WindowCompat.Api30Impl (private in the library) as the first commit calls it.

import android.view.Window
import androidx.annotation.RequiresApi

@RequiresApi(30)
object WindowInsetsApi30 {
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
