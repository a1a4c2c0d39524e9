package app.util3

import app.config7.AppConfigDomainModel
import app.config7.AppConfigSdkSettingsDomainModel
import app.config7.AppConfigSettingsDomainModel
import app.mediaedit.StepRouter
import appconfig.AppConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Room query flow passed through the StepRouter step [kind] picks. Kind 7 (the paywall's product
 * table) turns the stored products into ProductDomainModels (StepRouter 10); kind 8 (the app_config
 * row, IoDispatcherProvider) the stored app config into its domain model, null while none is stored.
 */
class IoDispatcher(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            7 -> source.collect(StepRouter(collector, 10))
            8 -> source.collect { value ->
                collector.emit(
                    (value as AppConfigEntity?)?.let { entity ->
                        AppConfigDomainModel(
                            app = entity.app,
                            latestAndroidBuild = entity.latestAndroidBuild,
                            latestAndroidVersion = entity.latestAndroidVersion,
                            market = entity.market,
                            account = entity.account,
                            settings = AppConfigSettingsDomainModel(
                                helpCenter = entity.settingsHelpCenter,
                                privacyPolicy = entity.settingsPrivacyPolicy,
                                termsOfUse = entity.settingsTermsOfUse,
                                contactForm = entity.settingsContactForm,
                                premiumSubscriptionUrl = entity.settingsPremiumSubscriptionUrl,
                            ),
                            sdkSettings = AppConfigSdkSettingsDomainModel(entity.sdksettingsUrl, entity.sdkcallbackUrl),
                            appUuid = entity.appUuid,
                        )
                    },
                )
            }
            else -> TODO("IoDispatcher kind $kind")
        }
    }
}
