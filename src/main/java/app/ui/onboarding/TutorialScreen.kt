package app.ui.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.camera2.BranchLambda
import app.onboarding.ContactStage
import app.onboarding.ContactState

/**
 * The tutorial (TutorialScreenRoute, Destinations kind 2): the intro's steps, one per ContactState
 * stage, drawn by ContactActionContent 0; a step's button moves to the next stage, and the last
 * one's (HOME_STAGING) starts (BranchLambda 11: StartNowClickedCoroutine).
 */
@Composable
fun TutorialScreen(viewModel: InitViewModel) {
    val contactState = remember { mutableStateOf(ContactState(ContactStage.FIRST_STEP)) }
    @Suppress("UNCHECKED_CAST")
    val onAction = remember(viewModel) { BranchLambda(11, viewModel, contactState) as (Any?) -> Unit }
    val content = remember(onAction) { ContactActionContent(onAction, 0) }
    Box(Modifier.fillMaxSize()) {
        AnimatedContent(targetState = contactState.value, label = "intro step animation") { state ->
            content(this, state, currentComposer, 0)
        }
    }
}
