/*
 * Implements one function object whose caseIndex, fixed at construction, picks one of 30 bodies;
 * invoke casts its single argument to the type that body expects. The bodies fall into three
 * groups: Koin module builders that register singleton and factory BeanDefinitions in the root
 * scope, small lambdas that append one extra class to a BeanDefinition's secondaryTypes, and
 * mappers that turn nullable API models into domain models wrapped in SuccessResult, with a
 * fallback for every missing value. The builders for cases 1, 7, 15, 18 and 27 create further
 * ModuleFunction instances with neighbouring indices and hand one to each singleton, so those
 * index pairs must stay matched. The remaining cases log an error, forward to AlbumEvent helpers
 * or build a Compose content transition. The file-level suppression lets the code call Koin
 * members that are not public API, such as Module.indexPrimaryType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapper

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import app.album.AlbumEvent
import app.album.contentType
import app.album.key
import app.billing.BillingClient
import app.billing.PaymentProvider
import app.billing.data.DefaultBillingClient
import app.billing.data.DefaultPaymentProvider
import app.blur.Blur
import app.blur.BlurThreshold
import datasource.DatabaseProvider as CacheEntry
import datasource.RemoteSource as CacheStore
import app.source.mapping.ApiSourceMapper as ConfigRepository
import app.source.mapping.ApiSourceWrapper as ConfigStore
import app.source.ApiSource as ConfigSource
import app.config5.AppConfigApiModel
import app.config7.AppConfigDomainModel
import app.config7.AppConfigSdkSettingsDomainModel
import app.config7.AppConfigSettingsDomainModel
import app.config.repository.SiteConfigRepository as ContinuationSink
import app.config.repository.ConfigRepository as ContinuationSource
import app.di.definitions.ModuleLambda
import app.di.helpers.HashCombiner
import app.di.modules.ModuleDefinitions
import domain.locale.CountryDomainModel
import domain.locale.LocaleDomainModel
import domain.locale.LocalesAndCountriesDomainModel
import exposure.ExposureDomainModel
import exposure.OverDomainModel
import exposure.UnderDomainModel
import app.gyroscope.GyroscopeParameters
import app.gyroscope.Orientation
import app.sync.AlbumSyncer as ItemFetcher
import app.sync.ItemSyncer as ItemProcessor
import app.sync.WorkspaceSessionSyncer as ItemStore
import licence.BenefitType
import licence.FreeTrial
import licence.InactiveLicence
import licence.LicenceBenefit
import licence.LicenceDomainModel
import licence.LicenceStatusKind
import licence.Premium
import app.licence.LicenceFetcher
import app.licence.tasks.AuthTokenSource
import app.licence.tasks.SyncTask
import logging.AppLogger
import app.mappers.toStatsSnapshot
import app.mappers.toStringPair
import app.media2.MiveRelLocalDatasource
import app.media2.MiveRelRemoteDatasource
import app.model2.DefinitionCallbacks as FeedbackScreens
import app.network.models.LicenceApiModel
import app.network.models.LocalesAndCountriesApiModel
import app.settings.CachedEntryLoader
import app.settings.FlagProvider
import app.settings.ResultResolver
import app.settings.LocalIdResolver as SettingsLoader
import app.settings.SettingsParser
import app.settings.SettingsStore as SettingsValidator
import app.settings.IngestionErrorCode as SettingsWriter
import app.processing.ItemFactory
import app.processing.ItemHandler
import app.processor.MediaProcessor as ProcessorRunner
import app.locale.LocaleRepository as ProcessorWatcher
import app.referraldomain.AuthGateway as ReferralCache
import app.referral.ReferralFetcher
import app.referraldomain.ReferralSource as ReferralRegistry
import app.referral.ReferralTracker
import app.referral.data.ReferralRepository
import app.miverel.MiveRelDatasource as SessionHandler
import app.session.SessionStore
import app.source.LicenceRemoteSource as SettingsCache
import app.source.LicenceLocalSource as SettingsStore
import app.retry.RetryPolicy as DefaultSettingsCache
import app.retry.SubscriptionStore as DefaultSettingsStore
import app.state2.SuccessResult
import sync.ContextProvider
import sync.ItemSyncer
import sync.SyncCoordinator as SyncScheduler
import app.syncsource.SyncContext
import app.tracking.FeatureTracker
import app.user2.UserRepository
import app.workspace2.CompressionDomainModel
import app.workspace2.ConfigAlbumNamingDomainModel as ConfigAlbumNaming
import app.workspace2.ContactDetailsDomainModel as ContactDetails
import app.workspace2.FeedbackConfig
import app.workspace2.FeedbackConfigItem
import app.workspace2.GuidelineDomainModel as Guideline
import app.workspace2.HdrDomainModel
import app.workspace2.MainDomainModel as MainDomain
import app.workspace2.MiveRelConfigDomainModel as MiveRelConfig
import app.workspace2.MiveRelFloorReplacementConfigDomainModel as MiveRelFloorReplacementConfig
import app.workspace2.MiveRelFloorReplacementConfigCategoryDomainModel as MiveRelFloorReplacementConfigCategory
import app.workspace2.MiveRelFloorReplacementConfigTemplateDomainModel as MiveRelFloorReplacementConfigTemplate
import app.workspace2.MiveRelHomeStagingConfigDomainModel as MiveRelHomeStagingConfig
import app.workspace2.MiveRelHomeStagingConfigRoomTypeDomainModel as MiveRelHomeStagingConfigRoomType
import app.workspace2.MiveRelHomeStagingConfigStyleDomainModel as MiveRelHomeStagingConfigStyle
import app.workspace2.OptionConfig
import app.workspace2.OptionItemsConfig
import app.workspace2.RoomHint
import app.workspace2.Setup
import app.workspace2.Shot
import app.workspace2.SkyReplacementConfig
import app.workspace2.Theme
import app.workspace2.WallPaintingConfig
import app.workspace2.WallPaintingConfiguration
import app.workspace2.WorkspaceConfig
import java.util.Date
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import sdk.config.WorkspaceConfigApiModel

/**
 * Lambda bodies chosen by [caseIndex]: Koin module declarations, `bind` options of single
 * definitions and mappers from API models to domain models wrapped in [SuccessResult].
 */
class ModuleFunction(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Every branch casts p1 with an unchecked as, so an argument of the wrong type for the chosen
     * caseIndex throws ClassCastException rather than returning null. Branches that only assign
     * secondaryTypes yield Unit, because an assignment as the last statement of run gives Unit.
     * The module builders also yield Unit, and the mapper branches yield a SuccessResult.
     */
    override fun invoke(p1: Any?): Any? {
        // Because caseIndex never changes after construction, an instance runs the same branch on
        // every call. Any index not listed below, including 29 and negative numbers, falls through
        // to the else branch at the end.
        return when (caseIndex) {
            // The new class is appended to the existing list rather than replacing it, so
            // secondary types that are already on the definition are kept. This lets the instance
            // also be resolved by FeatureTracker.
            0 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + FeatureTracker::class
            }

            // Registers DefaultPaymentProvider and DefaultBillingClient as root-scope singletons.
            // The BeanDefinition arguments are, in order: the scope qualifier, the primary type,
            // no qualifier, the ModuleLambda that builds the instance, the kind and an empty
            // secondary-type list for cases 2 and 3 to extend.
            1 -> (p1 as Module).run {
                // The singleton factory comes from HashCombiner.singleInstance with this module
                // and is paired with the module in a KoinDefinition. The ModuleFunction built with
                // index 2 is the one that appends PaymentProvider to a BeanDefinition, so changing
                // that number would attach a different type.
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, DefaultPaymentProvider::class, null,
                                ModuleLambda(23), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 2
                    )
                )
                // The same pattern is used for DefaultBillingClient, paired with case 3, which
                // appends BillingClient.
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, DefaultBillingClient::class, null,
                                ModuleLambda(24), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 3
                    )
                )
                // The trailing Unit makes the branch return Unit whatever the last registration
                // call returns, and every module builder here ends this way.
                Unit
            }

            // This is the extra type for the DefaultPaymentProvider singleton registered in case
            // 1.
            2 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + PaymentProvider::class
            }

            // This is the extra type for the DefaultBillingClient singleton registered in case 1.
            3 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + BillingClient::class
            }

            // Registers the referral types. ReferralRepository is a singleton, whose
            // SingleInstanceFactory builds it once and then reuses it. The other referral types
            // are factories, whose FactoryInstanceFactory builds a new instance on each lookup.
            4 -> (p1 as Module).run {
                // indexPrimaryType stores the instance factory in the module under its primary
                // type key, with no qualifier and no secondary types.
                indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ReferralRepository::class, null,
                            ModuleLambda(29), Kind.Singleton, listOf()
                        )
                    )
                )
                // The factory lambdas are ModuleLambda 25 to 27 in registration order, the
                // singleton above uses 29 and the last registration uses 28. The numbers therefore
                // do not follow the order of registration, and each one must be read next to its
                // type.
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ReferralFetcher::class, null,
                            ModuleLambda(25), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ReferralTracker::class, null,
                            ModuleLambda(26), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ReferralRegistry::class, null,
                            ModuleLambda(27), Kind.Factory, listOf()
                        )
                    )
                )
                // The last definition goes through HashCombiner.register with the module instead
                // of indexPrimaryType. Cases 4, 5, 10, 11, 12 and 14 all end their registrations
                // this way.
                HashCombiner.register(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, ReferralCache::class, null,
                        ModuleLambda(28), Kind.Factory, listOf()
                    ), this
                )
                Unit
            }

            // Registers ConfigSource as a singleton over ModuleDefinitions(2), then
            // ConfigRepository and ConfigStore as factories over indices 0 and 1. The singleton is
            // registered first even though its builder index is the highest.
            5 -> (p1 as Module).run {
                indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ConfigSource::class, null,
                            ModuleDefinitions(2), Kind.Singleton, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ConfigRepository::class, null,
                            ModuleDefinitions(0), Kind.Factory, listOf()
                        )
                    )
                )
                HashCombiner.register(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, ConfigStore::class, null,
                        ModuleDefinitions(1), Kind.Factory, listOf()
                    ), this
                )
                Unit
            }

            // Maps a LicenceApiModel to a LicenceDomainModel, and status decides first. Only the
            // exact string "inactive" gives an InactiveLicence, whose kind is
            // SUBSCRIPTION_CANCELED when type is "subscribed" and FREE_TRIAL_OVER for any other
            // type, null included. Every other status, null included, goes on to the split by
            // type, where only "free_trial" gives a FreeTrial and anything else gives a Premium.
            6 -> (p1 as LicenceApiModel).run {
                // For example, status "active" with type "free_trial" and a billing product whose
                // trialDuration is 14 gives FreeTrial(totalPeriodInDays = 14, …). Status "active"
                // with type null gives Premium. A missing expirationDate becomes the moment of
                // mapping, and a missing billingProduct turns every credit count into 0. Premium
                // always carries exactly one PROPERTY benefit built from the product's credit
                // fields, and isCanceledAtNextPeriod is false unless the subscription says
                // otherwise.
                SuccessResult(
                    LicenceDomainModel(
                        0,
                        licence = when (status) {
                            "inactive" -> InactiveLicence(
                                if (type == "subscribed") LicenceStatusKind.SUBSCRIPTION_CANCELED else LicenceStatusKind.FREE_TRIAL_OVER
                            )

                            else -> when (type) {
                                "free_trial" -> FreeTrial(
                                    totalPeriodInDays = billingProduct?.trialDuration ?: 0,
                                    expirationDate = expirationDate ?: Date(),
                                    totalPropertyCredits = billingProduct?.monthlyPropertyCredit
                                        ?: 0
                                )

                                else -> Premium(
                                    expirationDate = expirationDate ?: Date(),
                                    name = billingProduct?.name,
                                    benefits = listOf(
                                        LicenceBenefit(
                                            type = BenefitType.PROPERTY,
                                            count = billingProduct?.monthlyPropertyCredit ?: 0,
                                            bonus = billingProduct?.initialPropertyCreditBonus ?: 0,
                                            maxCount = billingProduct?.maximumPropertyCredit ?: 0,
                                            period = LicenceDomainModel.DEFAULT_PERIOD
                                        )
                                    ),
                                    isCanceledAtNextPeriod = stripeSubscription?.cancelAtPeriodEnd ?: false
                                )
                            }
                        }
                    )
                )
            }

            // Registers DefaultSettingsStore and DefaultSettingsCache as singletons over
            // ModuleDefinitions 3 and 4. They are paired with cases 8 and 9, which add
            // SettingsStore and SettingsCache as secondary types.
            7 -> (p1 as Module).run {
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, DefaultSettingsStore::class, null,
                                ModuleDefinitions(3), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 8
                    )
                )
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, DefaultSettingsCache::class, null,
                                ModuleDefinitions(4), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 9
                    )
                )
                Unit
            }

            // This is the extra type for the DefaultSettingsStore singleton from case 7.
            8 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + SettingsStore::class
            }

            // This is the extra type for the DefaultSettingsCache singleton from case 7.
            9 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + SettingsCache::class
            }

            // Sync wiring: SyncContext is the only singleton, and ContextProvider, ItemSyncer and
            // SyncScheduler are factories built over ModuleDefinitions 5 to 7.
            10 -> (p1 as Module).run {
                // SyncContext is registered first but is built by ModuleDefinitions(8), the
                // highest index of this group.
                indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, SyncContext::class, null,
                            ModuleDefinitions(8), Kind.Singleton, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ContextProvider::class, null,
                            ModuleDefinitions(5), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ItemSyncer::class, null,
                            ModuleDefinitions(6), Kind.Factory, listOf()
                        )
                    )
                )
                HashCombiner.register(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, SyncScheduler::class, null,
                        ModuleDefinitions(7), Kind.Factory, listOf()
                    ), this
                )
                Unit
            }

            // Settings wiring: one UserRepository singleton over ModuleDefinitions(16), followed
            // by seven factories over indices 9 to 15 in registration order. The last of these,
            // SettingsWriter, is registered through HashCombiner.
            11 -> (p1 as Module).run {
                indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, UserRepository::class, null,
                            ModuleDefinitions(16), Kind.Singleton, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, FlagProvider::class, null,
                            ModuleDefinitions(9), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ResultResolver::class, null,
                            ModuleDefinitions(10), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, CachedEntryLoader::class, null,
                            ModuleDefinitions(11), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, SettingsParser::class, null,
                            ModuleDefinitions(12), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, SettingsLoader::class, null,
                            ModuleDefinitions(13), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, SettingsValidator::class, null,
                            ModuleDefinitions(14), Kind.Factory, listOf()
                        )
                    )
                )
                HashCombiner.register(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, SettingsWriter::class, null,
                        ModuleDefinitions(15), Kind.Factory, listOf()
                    ), this
                )
                Unit
            }

            // This builder registers no singleton. ItemFetcher, ItemProcessor and ItemStore are
            // factories over ModuleDefinitions 17 to 19, so each lookup yields a new instance.
            12 -> (p1 as Module).run {
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ItemFetcher::class, null,
                            ModuleDefinitions(17), Kind.Factory, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ItemProcessor::class, null,
                            ModuleDefinitions(18), Kind.Factory, listOf()
                        )
                    )
                )
                HashCombiner.register(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, ItemStore::class, null,
                        ModuleDefinitions(19), Kind.Factory, listOf()
                    ), this
                )
                Unit
            }

            // Maps countries and locales independently. A null list falls back to a named constant
            // of LocalesAndCountriesDomainModel, while a null field inside a present entry takes a
            // fixed French default.
            13 -> (p1 as LocalesAndCountriesApiModel).run {
                SuccessResult(
                    LocalesAndCountriesDomainModel(
                        countries?.map {
                            it.run {
                                // Each field falls back on its own. A country that arrives with
                                // only key "DE" maps to flag 🇫🇷, name "France" and code "DE".
                                CountryDomainModel(
                                    emojiFlag = emojiFlag ?: "🇫🇷",
                                    countryName = value ?: "France",
                                    countryCode = key ?: "FR"
                                )
                            }
                        } ?: LocalesAndCountriesDomainModel.EMPTY_LIST,
                        locales?.map {
                            // A locale that is missing its key becomes "fr_FR", and one missing
                            // its value becomes "Français", each independently.
                            it.run {
                                LocaleDomainModel(key ?: "fr_FR", value ?: "Français")
                            }
                        } ?: LocalesAndCountriesDomainModel.DEFAULT
                    )
                )
            }

            // Licence wiring: LicenceFetcher is a singleton over ModuleDefinitions(22), SyncTask
            // is a factory over 20 and AuthTokenSource is registered through HashCombiner over 21.
            14 -> (p1 as Module).run {
                indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, LicenceFetcher::class, null,
                            ModuleDefinitions(22), Kind.Singleton, listOf()
                        )
                    )
                )
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, SyncTask::class, null,
                            ModuleDefinitions(20), Kind.Factory, listOf()
                        )
                    )
                )
                HashCombiner.register(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, AuthTokenSource::class, null,
                        ModuleDefinitions(21), Kind.Factory, listOf()
                    ), this
                )
                Unit
            }

            // Registers ProcessorRunner and ProcessorWatcher as singletons over ModuleDefinitions
            // 23 and 24. They are paired with cases 16 and 17, which add ItemHandler and
            // ItemFactory as secondary types.
            15 -> (p1 as Module).run {
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, ProcessorRunner::class, null,
                                ModuleDefinitions(23), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 16
                    )
                )
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, ProcessorWatcher::class, null,
                                ModuleDefinitions(24), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 17
                    )
                )
                Unit
            }

            // This is the extra type for the ProcessorRunner singleton from case 15.
            16 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + ItemHandler::class
            }

            // This is the extra type for the ProcessorWatcher singleton from case 15.
            17 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + ItemFactory::class
            }

            // MiveRelLocalDatasource is paired with case 19 (SessionStore) and
            // MiveRelRemoteDatasource with case 20 (SessionHandler). Keep these indices in
            // step with those branches.
            18 -> (p1 as Module).run {
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, MiveRelLocalDatasource::class, null,
                                ModuleDefinitions(25), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 19
                    )
                )
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, MiveRelRemoteDatasource::class, null,
                                ModuleDefinitions(26), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 20
                    )
                )
                Unit
            }

            19 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + SessionStore::class
            }

            20 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + SessionHandler::class
            }

            // Maps the app configuration. Each top-level string falls back to an empty string.
            // settings and sdkSettings are filled field by field when present and replaced by
            // whole constants (EMPTY and empty) when absent.
            21 -> (p1 as AppConfigApiModel).run {
                SuccessResult(
                    AppConfigDomainModel(
                        app = app ?: "",
                        latestAndroidBuild = latestAndroidBuild ?: "",
                        latestAndroidVersion = latestAndroidVersion ?: "",
                        settings = settings?.let {
                            // Four of the links fall back to named EMPTY_* constants, while
                            // premiumSubscriptionUrl falls back to an empty string.
                            AppConfigSettingsDomainModel(
                                helpCenter = it.helpCenter ?: AppConfigSettingsDomainModel.EMPTY_HELP_CENTER,
                                privacyPolicy = it.privacyPolicy ?: AppConfigSettingsDomainModel.EMPTY_PRIVACY_POLICY,
                                termsOfUse = it.termsOfUse ?: AppConfigSettingsDomainModel.EMPTY_TERMS_OF_USE,
                                contactForm = it.contactForm ?: AppConfigSettingsDomainModel.EMPTY_CONTACT_FORM,
                                premiumSubscriptionUrl = it.premiumSubscriptionUrl ?: "",
                            )
                        } ?: AppConfigSettingsDomainModel.EMPTY,
                        market = market ?: "",
                        account = account ?: "",
                        sdkSettings = sdkSettings?.let {
                            AppConfigSdkSettingsDomainModel(
                                settingsUrl = it.settingsUrl ?: "",
                                callbackUrl = it.callbackUrl ?: ""
                            )
                        } ?: AppConfigSdkSettingsDomainModel.empty,
                        appUuid = appUuid ?: "",
                    )
                )
            }

            // The workspace configuration is mapped in the private helper below, the only branch
            // that uses a helper of this class.
            22 -> mapResponse(p1 as WorkspaceConfigApiModel)

            // Logs the throwable's message after a fixed screen prefix and returns Unit. A
            // throwable with a null message is logged with the text "null", because Kotlin string
            // concatenation renders null that way.
            23 -> {
                AppLogger.error("AlbumDetailScreen - Error while loading album header " + (p1 as Throwable).message)
                Unit
            }

            // Forwards the event to its contentType() extension and returns that result unchanged.
            24 -> (p1 as AlbumEvent).contentType()

            // Forwards the event to its key() extension and returns that result unchanged.
            25 -> (p1 as AlbumEvent).key()

            // The cast only checks that p1 is a transition scope, and the scope is not used
            // afterwards. Every call therefore returns the same kind of transform: incoming
            // content fades and scales in while outgoing content fades and scales out at the same
            // time, all with default animation specs.
            26 -> {
                p1 as AnimatedContentTransitionScope<*>
                (fadeIn() + scaleIn()) togetherWith (fadeOut() + scaleOut())
            }

            // Registers ContinuationSource and ContinuationSink as singletons over
            // ModuleDefinitions 27 and 28. The first is paired with case 28 (CacheEntry). The
            // second is paired with index 29, which has no branch of its own and reaches else
            // (CacheStore).
            27 -> (p1 as Module).run {
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, ContinuationSource::class, null,
                                ModuleDefinitions(27), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 28
                    )
                )
                FeedbackScreens.configureTracking(
                    KoinDefinition(
                        this, HashCombiner.singleInstance(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, ContinuationSink::class, null,
                                ModuleDefinitions(28), Kind.Singleton, listOf()
                            ), this
                        )
                    ), ModuleFunction(
                        caseIndex = 29
                    )
                )
                Unit
            }

            // This is the extra type for the ContinuationSource singleton from case 27.
            28 -> (p1 as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + CacheEntry::class
            }

            else -> (p1 as BeanDefinition<*>).run {
                // The else branch serves index 29 and every other unlisted index, and all of them
                // append CacheStore. A new case therefore needs its own branch above this one;
                // otherwise its argument is cast to BeanDefinition here.
                secondaryTypes = secondaryTypes + CacheStore::class
            }
        }
    }

    /**
     * Builds a WorkspaceConfig from the API model section by section. A missing section becomes
     * that section's DEFAULT or EMPTY constant. A missing field inside a present section gets an
     * empty string, an empty map, false, 0 or a fixed number, apart from values passed to
     * toStringPair or toStatsSnapshot. The only values left null are a shot's gyroscope, exposure,
     * blur and orientation.
     */
    private fun mapResponse(config: WorkspaceConfigApiModel): SuccessResult<WorkspaceConfig> {
        return SuccessResult(
            WorkspaceConfig(
                main = config.main?.run {
                    // Lists keep the API's length. A null list maps to a constant, but a null
                    // element inside a present list becomes Guideline.DEFAULT in its own slot
                    // rather than being dropped.
                    MainDomain(
                        guidelines = guidelines?.map {
                            it?.run {
                                // media and background are passed to toStringPair even when they
                                // are null, so what a missing value becomes is left to that
                                // helper.
                                Guideline(
                                    title = title ?: emptyMap(),
                                    description = description ?: emptyMap(),
                                    media = media.toStringPair(),
                                    background = background.toStringPair()
                                )
                            } ?: Guideline.DEFAULT
                        } ?: MainDomain.EMPTY_LIST,
                        roomHints = roomHints?.map {
                            // Room hints follow the same slot-keeping rule, with RoomHint.DEFAULT
                            // for a null element, and a missing guidanceImage becomes an empty
                            // string.
                            it?.run {
                                RoomHint(
                                    title = title ?: emptyMap(),
                                    description = description
                                        ?: emptyMap(),
                                    guidanceImage = guidanceImage ?: ""
                                )

                            } ?: RoomHint.DEFAULT
                        } ?: MainDomain.EMPTY_GUIDELINES,
                        shots = shots?.map {
                            it.run {
                                // A shot's name defaults to an empty string. Its four optional
                                // checks are not given defaults: when the API omits one, the Shot
                                // holds null for it.
                                Shot(
                                    name = name ?: "",
                                    gyroscope = gyroscope?.run {
                                        // x, y and tolerance each default to 0 separately, so a
                                        // gyroscope block with only x = 10 gives
                                        // GyroscopeParameters(10, 0, 0).
                                        GyroscopeParameters(
                                            x ?: 0,
                                            y ?: 0,
                                            tolerance ?: 0
                                        )
                                    },
                                    exposure = exposure?.run {
                                        // A present exposure block counts as enabled unless the
                                        // API sends false. over and under are always built, even
                                        // when absent, with thresholds taken from toStatsSnapshot
                                        // of a possibly null value and with empty feedback maps.
                                        ExposureDomainModel(
                                            enabled = enabled ?: true,
                                            over = OverDomainModel(
                                                threshold = over?.threshold.toStatsSnapshot(),
                                                feedback = over?.feedback
                                                    ?: emptyMap()
                                            ),
                                            under = UnderDomainModel(
                                                threshold = under?.threshold.toStatsSnapshot(),
                                                feedback = under?.feedback
                                                    ?: emptyMap()
                                            )
                                        )
                                    },
                                    blur = blur?.run {
                                        // A present blur block counts as enabled unless the API
                                        // sends false.
                                        Blur(
                                            enabled = enabled ?: true,
                                            threshold = threshold?.run {
                                                // A missing threshold object gives
                                                // BlurThreshold.DEFAULT, but a present one with gaps
                                                // is filled field by field. For example, {edge:
                                                // null, minimumEdges: 10, sharpnessBlur: null}
                                                // becomes BlurThreshold(35, 10, 0.5).
                                                BlurThreshold(
                                                    edge ?: 35,
                                                    minimumEdges ?: 25,
                                                    sharpnessBlur ?: 0.5
                                                )
                                            } ?: BlurThreshold.DEFAULT
                                        )
                                    },
                                    orientation = orientation?.run {
                                        // A present orientation block with no valid value gets an
                                        // empty string.
                                        Orientation(
                                            valid = valid ?: ""
                                        )
                                    },
                                )
                            }
                        } ?: MainDomain.EMPTY_ROOM_HINTS
                    )
                }
                    ?: MainDomain.DEFAULT,
                options = config.options?.map {
                    // A null option entry becomes OptionConfig.DEFAULT in its slot. In a present
                    // entry, a missing id becomes 0, a missing itemIds list becomes EMPTY_ITEMS
                    // and a missing mandatory flag becomes false.
                    it?.run {
                        OptionConfig(
                            id = id ?: 0,
                            name = name ?: "",
                            description = description ?: emptyMap(),
                            itemIds = itemIds ?: OptionConfig.EMPTY_ITEMS,
                            mandatory = mandatory ?: false,
                        )
                    } ?: OptionConfig.DEFAULT
                } ?: WorkspaceConfig.EMPTY_LIST,
                optionsItems = config.optionsItems?.map {
                    it?.run {
                        // The API's subOptionId is stored as nextOptionId and becomes 0 when
                        // missing. A null element of the list becomes OptionItemsConfig.DEFAULT.
                        OptionItemsConfig(
                            id = id ?: 0,
                            name = name ?: "",
                            label = label ?: emptyMap(),
                            media = media.toStringPair(),
                            nextOptionId = subOptionId ?: 0
                        )
                    } ?: OptionItemsConfig.DEFAULT
                } ?: WorkspaceConfig.EMPTY_OPTIONS,
                theme = config.theme?.run {
                    // A present theme with no editingOptionsTitle gets an empty map, and a missing
                    // theme gets Theme.DEFAULT.
                    Theme(
                        editingOptionsTitle = editingOptionsTitle
                            ?: emptyMap()
                    )
                } ?: Theme.DEFAULT,
                setup = config.setup?.run {
                    // The boolean flags default to false, except importFromGallery, which defaults
                    // to true. compression and hdr are always constructed: with no compression
                    // block the result is CompressionDomainModel(4096, 5, 2), and with no hdr
                    // block both hdr values are false.
                    Setup(
                        forceMediaName = forceMediaName ?: false,
                        mediaNameDisplay = mediaNameDisplay ?: false,
                        importFromGallery = importFromGallery ?: true,
                        isRoomHintEnabled = isRoomHintEnabled ?: false,
                        isFlashEnabled = isFlashEnabled ?: false,
                        compression = CompressionDomainModel(
                            compression?.maxWeight ?: 4096,
                            compression?.ratio ?: 5,
                            compression?.maxCycle ?: 2
                        ),
                        hdr = HdrDomainModel(
                            hdr?.enabled ?: false,
                            hdr?.default ?: false
                        ),
                        feedbacks = feedbacks?.map {
                            // A null feedback entry becomes FeedbackConfig.DEFAULT. In a present
                            // entry, a missing triggerCount becomes -1, a missing items list
                            // becomes FeedbackConfig.EMPTY_LIST and a null item becomes
                            // FeedbackConfigItem.DEFAULT.
                            it?.run {
                                FeedbackConfig(
                                    name = name ?: "",
                                    triggerCount = triggerCount ?: -1,
                                    items = items?.map {
                                        it?.run {
                                            FeedbackConfigItem(
                                                key = key ?: "",
                                                label = label
                                                    ?: emptyMap()
                                            )
                                        } ?: FeedbackConfigItem.DEFAULT

                                    } ?: FeedbackConfig.EMPTY_LIST
                                )
                            } ?: FeedbackConfig.DEFAULT
                        } ?: Setup.EMPTY_LIST,
                        albumNaming = albumNaming?.run {
                            // The API's mandatory and inputPlaceholder fields are stored as
                            // isMandatory and placeholder, and each missing text map becomes an
                            // empty map.
                            ConfigAlbumNaming(
                                isMandatory = mandatory ?: false,
                                title = title ?: emptyMap(),
                                placeholder = inputPlaceholder
                                    ?: emptyMap(),
                                button = button ?: emptyMap(),
                            )
                        } ?: ConfigAlbumNaming.DEFAULT,
                        forceLandscapeCapture = forceLandscapeCapture ?: false,
                        isAddressAutoCompletionEnabled = isAddressAutoCompletionEnabled ?: false,
                    )
                } ?: Setup.DEFAULT,
                miveRel = config.miveRel?.run {
                    // Each feature block falls back to its own constant, and magicEraser defaults
                    // to false. The list elements in this block are read without a null check, so
                    // only their fields receive defaults.
                    MiveRelConfig(
                        homeStaging = homeStaging?.run {
                            MiveRelHomeStagingConfig(
                                roomTypes = roomTypes?.map {
                                    // A home-staging room type with no id gets an empty string,
                                    // and one with no title gets an empty map.
                                    it.run {
                                        MiveRelHomeStagingConfigRoomType(
                                            id = id ?: "",
                                            title = title
                                                ?: emptyMap()
                                        )
                                    }
                                } ?: MiveRelHomeStagingConfig.EMPTY_LIST,
                                styles = styles?.map {
                                    // A style fills its id, url and title independently, with
                                    // empty strings and an empty map as the fallbacks.
                                    it.run {
                                        MiveRelHomeStagingConfigStyle(
                                            id = id ?: "", url = url ?: "",
                                            title = title
                                                ?: emptyMap()
                                        )
                                    }
                                } ?: MiveRelHomeStagingConfig.EMPTY_STYLES
                            )
                        } ?: MiveRelHomeStagingConfig.DEFAULT,
                        skyReplacement = skyReplacement?.map {
                            it.run {
                                // Here a missing numeric id becomes -1, while the string ids
                                // elsewhere in this block become empty strings.
                                SkyReplacementConfig(
                                    category = category
                                        ?: "",
                                    id = id
                                        ?: -1,
                                    url = url
                                        ?: ""
                                )
                            }
                        } ?: MiveRelConfig.EMPTY_LIST,
                        wallPainting = wallPainting?.map {
                            it.run {
                                // A wall painting without configurations gets
                                // WallPaintingConfig.EMPTY.
                                WallPaintingConfig(
                                    id = id
                                        ?: "",
                                    url = url
                                        ?: "",
                                    title = title
                                        ?: emptyMap(),
                                    configurations = configurations?.run {
                                        // When a configurations block is present, each missing
                                        // colour value becomes an empty string.
                                        WallPaintingConfiguration(
                                            wallColorValue = wallColorValue ?: "",
                                            ceilingColorValue = ceilingColorValue ?: "",
                                            doorColorValue = doorColorValue ?: "",
                                            floorFrameColorValue = floorFrameColorValue ?: "",
                                        )
                                    } ?: WallPaintingConfig.EMPTY
                                )
                            }
                        } ?: MiveRelConfig.EMPTY_WALL_LIST,
                        magicEraser = magicEraser ?: false,
                        floorReplacement = floorReplacement?.run {
                            MiveRelFloorReplacementConfig(
                                categories = categories?.map {
                                    // A floor category with no id gets an empty string, and one
                                    // with no title gets an empty map.
                                    it.run {
                                        MiveRelFloorReplacementConfigCategory(
                                            id = id ?: "",
                                            title = title
                                                ?: emptyMap()
                                        )
                                    }
                                }
                                    ?: MiveRelFloorReplacementConfig.EMPTY_LIST,
                                templates = templates?.map {
                                    it.run {
                                        // categoryId is copied as given, or as an empty string
                                        // when missing, and is not matched against the categories
                                        // list in this mapper.
                                        MiveRelFloorReplacementConfigTemplate(
                                            id = id ?: "",
                                            url = url
                                                ?: "",
                                            title = title
                                                ?: emptyMap(),
                                            categoryId = categoryId ?: "",
                                        )
                                    }

                                }
                                    ?: MiveRelFloorReplacementConfig.EMPTY_TEMPLATES
                            )
                        } ?: MiveRelFloorReplacementConfig.DEFAULT,
                    )
                } ?: MiveRelConfig.DEFAULT,
                contactDetails = config.contactDetails?.run {
                    // Each missing contact field becomes an empty string, and a missing
                    // contactDetails section becomes ContactDetails.EMPTY.
                    ContactDetails(
                        phoneNumber = phoneNumber ?: "",
                        email = email ?: "",
                        chatUrl = chatUrl ?: "",
                    )
                } ?: ContactDetails.EMPTY,
            )
        )
    }
}
