package app.config.sync

import app.config5.AppConfigApiModel
import app.config7.AppConfigDomainModel
import app.config7.AppConfigSdkSettingsDomainModel
import app.config7.AppConfigSettingsDomainModel

/**
 * The app config API model mapped to its domain model, as app/mapper/ModuleFunction.kt case 21
 * maps it: every missing string becomes "", a missing settings or sdkSettings object the model's
 * EMPTY, a missing settings link the per-field EMPTY_* map.
 */
fun AppConfigApiModel.mapToDomainModel(): AppConfigDomainModel =
    AppConfigDomainModel(
        app = app ?: "",
        latestAndroidBuild = latestAndroidBuild ?: "",
        latestAndroidVersion = latestAndroidVersion ?: "",
        market = market ?: "",
        account = account ?: "",
        settings = settings?.let {
            AppConfigSettingsDomainModel(
                helpCenter = it.helpCenter ?: AppConfigSettingsDomainModel.EMPTY_HELP_CENTER,
                privacyPolicy = it.privacyPolicy ?: AppConfigSettingsDomainModel.EMPTY_PRIVACY_POLICY,
                termsOfUse = it.termsOfUse ?: AppConfigSettingsDomainModel.EMPTY_TERMS_OF_USE,
                contactForm = it.contactForm ?: AppConfigSettingsDomainModel.EMPTY_CONTACT_FORM,
                premiumSubscriptionUrl = it.premiumSubscriptionUrl ?: "",
            )
        } ?: AppConfigSettingsDomainModel.EMPTY,
        sdkSettings = sdkSettings?.let {
            AppConfigSdkSettingsDomainModel(settingsUrl = it.settingsUrl ?: "", callbackUrl = it.callbackUrl ?: "")
        } ?: AppConfigSdkSettingsDomainModel.empty,
        appUuid = appUuid ?: "",
    )
