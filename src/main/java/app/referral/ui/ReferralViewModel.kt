package app.referral.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.effects.IntentEffectHandler
import app.referral.ReferralFetcher
import app.referral.data.ReferralRepository
import app.serialization3.ReferralData
import feature.referral.ReferredAccountUiModel
import feature.referral.OnCodeCopyClicked
import feature.referral.OnSendEmailsBottomSheetButtonClicked
import feature.referral.OnShareCodeClicked
import feature.referral.ReferralDataUIModel
import feature.referral.ReferralEvent
import feature.referral.ShareCode
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import status.StatusDone
import status.StatusPending

/**
 * The referral screen's view model (app.ui.helpers.AppHelpers referralScreen): its state is the stored
 * referral data (the placeholders of ReferralDataUIModel.DEFAULT until there is some), fetched again on
 * opening; each event becomes an effect the screen carries out with its context (collectEffects): share
 * the code, copy it, or invite the addresses through the backend.
 */
class ReferralViewModel(
    private val repository: ReferralRepository,
    fetcher: ReferralFetcher,
) : ViewModel() {
    val state: StateFlow<ReferralDataUIModel> = repository.observe()
        .map { it?.toUiModel() ?: ReferralDataUIModel.DEFAULT }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ReferralDataUIModel.DEFAULT)

    init {
        viewModelScope.launch(Dispatchers.IO) { fetcher.fetchReferral() }
    }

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
                is OnSendEmailsBottomSheetButtonClicked -> viewModelScope.launch(Dispatchers.IO) { repository.invite(event.emails) }
            }
        }
    }
}

// A referee whose workspace has earned free months is done; the others are pending.
private fun ReferralData.toUiModel(): ReferralDataUIModel {
    val accounts = referees.orEmpty().map { ReferredAccountUiModel(it.email, if (it.totalFreeMonth > 0) StatusDone else StatusPending) }
    return ReferralDataUIModel.DEFAULT.copy(
        code = code ?: ReferralDataUIModel.DEFAULT.code,
        referredAccountCount = accounts.size.toString(),
        freeMonthsLeft = freeMonthsLeft?.toString() ?: ReferralDataUIModel.DEFAULT.freeMonthsLeft,
        referredAccounts = accounts.toImmutableList(),
    )
}
