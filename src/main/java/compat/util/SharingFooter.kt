package compat.util

import N0.runComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.callbacks.UploadTaskAction
import app.share2.MediaSharingViewStateUiModel
import app.share2.ShareByEmailClicked
import app.theme.Dimens

/**
 * The media sharing sheet's footer: the e-mail, share and download buttons. Each shows a progress
 * indicator while its loading flag is set; share and download hand their events to [onEvent]
 * through UploadTaskAction (kinds 0 and 1), e-mail sends ShareByEmailClicked with the selected ids.
 */
fun Encoder.sharingFooter(viewState: MediaSharingViewStateUiModel, onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) =
    composer.runComposable {
        val context = LocalContext.current
        Row(
            Modifier.fillMaxWidth().padding(Dp(Dimens.spacingMedium)),
            horizontalArrangement = Arrangement.spacedBy(Dp(Dimens.spacingMedium))
        ) {
            Button(
                onClick = {
                    onEvent(ShareByEmailClicked(viewState.userLocale, viewState.userEmail, ArrayList(viewState.selectedMediaIds), viewState.showWatermark))
                },
                modifier = Modifier.weight(1f)
            ) {
                if (viewState.isEmailLoading) CircularProgressIndicator(Modifier.size(Dp(Dimens.iconSize))) else Icon(Icons.Filled.Email, null)
            }
            Button(onClick = UploadTaskAction(onEvent, context, viewState, 0) as () -> Unit, modifier = Modifier.weight(1f)) {
                if (viewState.isSharingLoading) CircularProgressIndicator(Modifier.size(Dp(Dimens.iconSize))) else Icon(painterResource(2131231017), null)
            }
            Button(onClick = UploadTaskAction(onEvent, context, viewState, 1) as () -> Unit, modifier = Modifier.weight(1f)) {
                if (viewState.isDownloadingLoading) CircularProgressIndicator(Modifier.size(Dp(Dimens.iconSize))) else Icon(Icons.Filled.KeyboardArrowDown, null)
            }
        }
    }
