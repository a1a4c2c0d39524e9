package app.referral.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.effects.IntentEffectHandler
import feature.referral.OnCodeCopyClicked
import feature.referral.OnSendEmailsBottomSheetButtonClicked
import feature.referral.OnShareCodeClicked
import feature.referral.ReferralDataUIModel
import feature.referral.ReferralEvent
import feature.referral.ShareCode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The referral screen's view model (app.ui.helpers.AppHelpers referralScreen): its state starts at the
 * placeholders of ReferralDataUIModel.DEFAULT; each event becomes an effect the screen carries out with its
 * context (collectEffects): share the code, copy it, or send it by email.
 */
class ReferralViewModel : ViewModel() {
    private val _state = MutableStateFlow(ReferralDataUIModel.DEFAULT)
    val state: StateFlow<ReferralDataUIModel> = _state.asStateFlow()

    private val effects = MutableSharedFlow<ReferralEvent>(extraBufferCapacity = 1)

    fun handleInteractions(event: ReferralEvent) {
        effects.tryEmit(event)
    }

    /** Runs until the screen leaves composition. */
    suspend fun collectEffects(context: Context) {
        val shareHandler = IntentEffectHandler(context, 1)
        effects.collect { event ->
            when (event) {
                is OnShareCodeClicked -> shareHandler.emit(ShareCode(event.code))
                is OnCodeCopyClicked -> {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("referral code", event.code))
                }
                is OnSendEmailsBottomSheetButtonClicked -> {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, event.emails.toTypedArray())
                        putExtra(Intent.EXTRA_TEXT, event.code)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
