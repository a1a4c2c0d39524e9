package util

import N0.runComposable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.cyvinor.realtors.R

/**
 * The magic eraser's tutorial button among the editor's toolbar icons (app.mediaedit.ToolbarContentLambda 0):
 * its click shows or hides the eraser's tutorial (app.util.AbstractStreamDecoder.TutorialOverlay).
 * Missing from the tree; written from its caller.
 */
fun tutorialContent(onClick: () -> Unit, composer: Composer, changed: Int) = composer.runComposable {
    IconButton(onClick = onClick) { Icon(painterResource(R.drawable.ic_info), contentDescription = "tutorial") }
}
