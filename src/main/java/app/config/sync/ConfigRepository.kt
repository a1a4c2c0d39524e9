/*
 * Fetches two kinds of configuration from the remote source, turns each into database entities and
 * writes it through the dao, then exposes the stored workspace config as flows. Both sync methods
 * follow the same path: cast the remote source, run the request through safeApiCall, return early
 * on ErrorResult so nothing is written, and only on success build the entity and store it. The
 * workspace sync replaces every missing remote field with a fixed default. The two observe methods
 * read the stored workspace config back from the same dao, the domain one by mapping the raw one.
 */
package app.config.sync

import appconfig.AppConfigEntity
import datasource.DatabaseProvider
import datasource.RemoteSource
import datasourceimpl.DatabaseProviderImpl
import datasourceimpl.RemoteSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.safeApiCall
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import workspacedb.AlbumNaming
import app.config.workspace.BlurEntityModel
import app.config.workspace.ContactDetailsEntityModel
import app.config.workspace.ExposureEntityModel
import app.config.workspace.FeedbackConfigEntityModel
import app.config.workspace.FeedbackConfigItemEntityModel
import app.config.workspace.FloorReplacementConfigTemplate
import app.config.workspace.GuideLineEntityModel
import app.config.workspace.GyroscopeParametersEntityModel
import app.config.workspace.OrientationParametersEntityModel
import app.config.workspace.HomeStagingConfig
import app.config.workspace.HomeStagingRoomTypeConfig
import app.config.workspace.HomeStagingStyleConfig
import app.config.workspace.MainEntityModel
import app.config.workspace.MiveRelConfigEntityModel
import app.config.workspace.MiveRelFloorReplacementConfigCategoryEntityModel
import app.config.workspace.MiveRelFloorReplacementConfigEntityModel
import app.config.workspace.MiveRelWallPaintingConfigEntityModel
import app.config.workspace.MiveRelWallPaintingConfigurationConfigEntityModel
import app.config.workspace.MediaEntityModel
import app.config.workspace.OptionConfigEntityModel
import app.config.workspace.OptionsItemsEntityModel
import app.config.workspace.RoomHintEntityModel
import app.config.workspace.SetupEntityModel
import workspacedb.ShotEntityModel
import workspacedb.SkyReplacementConfigEntityModel
import app.config.workspace.ThemeEntityModel
import app.config.workspace.ThresholdBlurEntityModel
import app.config.workspace.ThresholdExposureEntityModel
import workspacedb.WorkspaceConfigEntity
import app.config.workspace.JsonConfigEntityModel as WorkspaceConfigEntityModel
import app.album.db.observeWorkspaceConfig
import app.album.db.updateAppConfig
import app.album.db.upsertWorkspaceConfig
import sdk.config.WorkspaceConfigApiModel

/**
 * Every method casts its dependencies to DatabaseProviderImpl and RemoteSourceImpl, so any other
 * implementation of either interface makes those casts throw ClassCastException at call time.
 */
class ConfigRepository(
    private val databaseProvider: DatabaseProvider,
    private val remoteSource: RemoteSource
) {

    /**
     * Syncs the app configuration from the remote source to the local database.
     * @return The [Result] of the operation, containing the app configuration.
     */
    suspend fun syncAppConfig(): Result2<app.config7.AppConfigDomainModel> {
        val remote = remoteSource as RemoteSourceImpl
        // The request and a mapper that turns the response into the domain model go to safeApiCall
        // together, and the outcome is split into success and error just below.
        val result = safeApiCall(
            remote.appSettings.getSiteConfig("app_settings/acme_agents/app_settings_agents.json"),
            { response -> response.mapToDomainModel() },
            message = "Fetching app config",
        )

        // On ErrorResult the method returns at once with the same error, so the stored app config
        // keeps its previous values; success data is cast to AppConfigDomainModel before use.
        val appConfig = when (result) {
            is SuccessResult -> result.data as app.config7.AppConfigDomainModel
            is ErrorResult -> return ErrorResult(result.error)
        }

        val settings = appConfig.settings
        val sdkSettings = appConfig.sdkSettings
        val dao = (databaseProvider as DatabaseProviderImpl).dao
        // Values are passed by position, so reordering AppConfigEntity's parameters would silently
        // swap same-typed fields such as the URLs; the row is always written with id 0.
        dao.updateAppConfig(
            AppConfigEntity(
                0,
                appConfig.app,
                appConfig.latestAndroidBuild,
                appConfig.latestAndroidVersion,
                appConfig.market,
                appConfig.account,
                appConfig.appUuid,
                settings.helpCenter,
                settings.privacyPolicy,
                settings.termsOfUse,
                settings.contactForm,
                settings.premiumSubscriptionUrl,
                sdkSettings.settingsUrl,
                sdkSettings.callbackUrl,
            )
        )

        // Callers get the mapped domain model, not the stored entity, so settings and sdkSettings
        // reach them as received.
        return SuccessResult(appConfig)
    }

    /**
     * Syncs the workspace configuration fetched from the given url to the local database.
     */
    suspend fun syncWorkConfig(url: String): Result2<Unit> {
        val remote = remoteSource as RemoteSourceImpl
        // The mapper is the identity, so the raw WorkspaceConfigApiModel comes through unchanged
        // and all conversion happens in the steps below.
        val result = safeApiCall(
            remote.workspace.getWorkspaceAppCustomization(url),
            { response -> response },
            message = "Fetching work config",
        )

        // As in the app sync, a failed fetch returns its error before any write, leaving the
        // stored workspace config as it was.
        val workspaceConfig = when (result) {
            is SuccessResult -> result.data as WorkspaceConfigApiModel
            is ErrorResult -> return ErrorResult(result.error)
        }

        val main = workspaceConfig.main
        // A missing main block still yields a MainEntityModel, holding three empty lists rather
        // than null; missing media types, URLs or guidance images become empty strings.
        val mainEntity = MainEntityModel(
            main?.guidelines.orEmpty().map { guideline ->
                GuideLineEntityModel(
                    guideline.title ?: emptyMap(),
                    guideline.description ?: emptyMap(),
                    MediaEntityModel(guideline.media?.type ?: "", guideline.media?.url ?: ""),
                    MediaEntityModel(guideline.background?.type ?: "", guideline.background?.url ?: ""),
                )
            },
            main?.roomHints.orEmpty().map { roomHint ->
                RoomHintEntityModel(roomHint.title ?: emptyMap(), roomHint.description ?: emptyMap(), roomHint.guidanceImage ?: "")
            },
            main?.shots.orEmpty().map { shot ->
                // Every optional part of a shot stays null when the remote config leaves it out.
                val gyroscope = shot.gyroscope?.let {
                    // Absent axes or tolerance become 0, so a gyroscope block with only x = 5 is
                    // stored as (5, 0, 0).
                    GyroscopeParametersEntityModel(it.x ?: 0, it.y ?: 0, it.tolerance ?: 0)
                }
                val exposure = shot.exposure?.let {
                    // The first threshold and its feedback come from over and the second pair from
                    // under; enabled defaults to true, so an exposure block with no fields is
                    // stored as enabled, with two all-zero thresholds and empty feedback maps.
                    val lower = it.over?.threshold
                    val upper = it.under?.threshold
                    ExposureEntityModel(
                        it.enabled ?: true,
                        ThresholdExposureEntityModel(
                            lower?.minValue ?: 0.0,
                            lower?.maxValue ?: 0.0,
                            lower?.minCount ?: 0,
                            lower?.maxCount ?: 0,
                            lower?.limit ?: 0,
                        ),
                        it.over?.feedback ?: emptyMap(),
                        ThresholdExposureEntityModel(
                            upper?.minValue ?: 0.0,
                            upper?.maxValue ?: 0.0,
                            upper?.minCount ?: 0,
                            upper?.maxCount ?: 0,
                            upper?.limit ?: 0,
                        ),
                        it.under?.feedback ?: emptyMap(),
                    )
                }
                // An empty blur block becomes enabled with edge 35, minimumEdges 25 and
                // sharpnessBlur 0.5; blur stays null only when the block itself is missing.
                val blur = shot.blur?.let {
                    BlurEntityModel(
                        it.enabled ?: true,
                        ThresholdBlurEntityModel(it.threshold?.edge ?: 35, it.threshold?.minimumEdges ?: 25, it.threshold?.sharpnessBlur ?: 0.5),
                    )
                }
                // The orientation value is held in a variable named theme and passed last to
                // ShotEntityModel; a shot without a name is stored with an empty string.
                val theme = shot.orientation?.let { OrientationParametersEntityModel(it.valid ?: "") }
                ShotEntityModel(shot.name ?: "", gyroscope, exposure, blur, theme)
            },
        )

        // Missing ids become 0 and missing mandatory flags false, so several options without ids
        // all end up sharing id 0.
        val options = workspaceConfig.options.orEmpty().map { option ->
            OptionConfigEntityModel(option.id ?: 0, option.name ?: "", option.description ?: emptyMap(), option.itemIds ?: emptyList(), option.mandatory ?: false)
        }

        // Items follow the same rule: a missing id or subOptionId becomes 0, and missing media
        // becomes two empty strings.
        val optionItems = workspaceConfig.optionsItems.orEmpty().map { item ->
            OptionsItemsEntityModel(
                item.id ?: 0,
                item.name ?: "",
                item.label ?: emptyMap(),
                MediaEntityModel(item.media?.type ?: "", item.media?.url ?: ""),
                item.subOptionId ?: 0,
            )
        }

        val jsonConfig = ThemeEntityModel(workspaceConfig.theme?.editingOptionsTitle ?: emptyMap())

        val setup = workspaceConfig.setup
        val compression = setup?.compression
        val hdr = setup?.hdr
        // A feedback without triggerCount gets -1; items missing a key or label are stored with an
        // empty string and an empty map.
        val feedbackConfigs = setup?.feedbacks.orEmpty().map { feedback ->
            FeedbackConfigEntityModel(
                feedback.name ?: "",
                feedback.triggerCount ?: -1,
                feedback.items.orEmpty().map { item -> FeedbackConfigItemEntityModel(item.key ?: "", item.label ?: emptyMap()) },
            )
        }
        val albumNaming = setup?.albumNaming
        // Arguments are positional and must match SetupEntityModel's order. Without a setup block
        // only importFromGallery is true, and compression falls back to maxWeight 4096, ratio 5
        // and maxCycle 2.
        val setupEntity = SetupEntityModel(
            setup?.mediaNameDisplay ?: false,
            setup?.forceMediaName ?: false,
            setup?.isFlashEnabled ?: false,
            setup?.importFromGallery ?: true,
            setup?.isRoomHintEnabled ?: false,
            compression?.maxWeight ?: 4096,
            compression?.ratio ?: 5,
            compression?.maxCycle ?: 2,
            hdr?.enabled ?: false,
            hdr?.default ?: false,
            feedbackConfigs,
            AlbumNaming(albumNaming?.mandatory ?: false, albumNaming?.title ?: emptyMap(), albumNaming?.inputPlaceholder ?: emptyMap(), albumNaming?.button ?: emptyMap()),
            setup?.forceLandscapeCapture ?: false,
            setup?.isAddressAutoCompletionEnabled ?: false,
        )

        val miveRel = workspaceConfig.miveRel
        val homeStaging = miveRel?.homeStaging
        // Even with no miveRel block a full MiveRelConfigEntityModel is built, with empty home
        // staging lists, no sky, wall or floor entries, and magicEraser false.
        val homeStagingEntity = HomeStagingConfig(
            homeStaging?.roomTypes.orEmpty().map { roomType -> HomeStagingRoomTypeConfig(roomType.id ?: "", roomType.title ?: emptyMap()) },
            homeStaging?.styles.orEmpty().map { style -> HomeStagingStyleConfig(style.id ?: "", style.url ?: "", style.title ?: emptyMap()) },
        )
        // Sky entries missing an id get -1, unlike options and option items, which fall back to 0.
        val skyReplacements = miveRel?.skyReplacement.orEmpty().map { sky ->
            SkyReplacementConfigEntityModel(sky.id ?: -1, sky.url ?: "", sky.category ?: "")
        }
        // A wall painting without a configurations block is stored with four empty colour strings.
        val wallPaintings = miveRel?.wallPainting.orEmpty().map { wallPainting ->
            val configuration = wallPainting.configurations
            MiveRelWallPaintingConfigEntityModel(
                wallPainting.id ?: "",
                wallPainting.title ?: emptyMap(),
                wallPainting.url ?: "",
                MiveRelWallPaintingConfigurationConfigEntityModel(
                    configuration?.wallColorValue ?: "",
                    configuration?.ceilingColorValue ?: "",
                    configuration?.doorColorValue ?: "",
                    configuration?.floorFrameColorValue ?: "",
                ),
            )
        }
        val floorReplacement = miveRel?.floorReplacement
        // Categories and templates are mapped separately; a template's categoryId is copied as
        // given and is not checked against the category list.
        val floorReplacementEntity = MiveRelFloorReplacementConfigEntityModel(
            floorReplacement?.categories.orEmpty().map { category ->
                MiveRelFloorReplacementConfigCategoryEntityModel(category.id ?: "", category.title ?: emptyMap())
            },
            floorReplacement?.templates.orEmpty().map { template ->
                FloorReplacementConfigTemplate(template.id ?: "", template.url ?: "", template.title ?: emptyMap(), template.categoryId ?: "")
            },
        )
        val miveRelEntity = MiveRelConfigEntityModel(
            homeStagingEntity,
            skyReplacements,
            wallPaintings,
            miveRel?.magicEraser ?: false,
            floorReplacementEntity,
        )

        val contactDetails = workspaceConfig.contactDetails
        // Missing contact details are stored as three empty strings, never as null.
        val contactDetailsEntity = ContactDetailsEntityModel(
            contactDetails?.phoneNumber ?: "",
            contactDetails?.email ?: "",
            contactDetails?.chatUrl ?: "",
        )

        // The seven parts go in constructor order, and this object becomes the json payload that
        // observeWorkspaceConfig emits.
        val configEntity = WorkspaceConfigEntityModel(
            mainEntity,
            options,
            optionItems,
            jsonConfig,
            setupEntity,
            miveRelEntity,
            contactDetailsEntity,
        )

        val dao = (databaseProvider as DatabaseProviderImpl).dao
        // Each sync writes the whole config under the fixed id 0.
        dao.upsertWorkspaceConfig(WorkspaceConfigEntity(0, configEntity))

        // Unit only signals that both the fetch and the write finished.
        return SuccessResult(Unit)
    }

    fun observeWorkspaceConfig(): Flow<WorkspaceConfigEntityModel?> {
        val dao = (databaseProvider as DatabaseProviderImpl).dao
        // Each dao emission is mapped to its json field; a null entity maps to null, so collectors
        // see null while the dao has no row to emit.
        return dao.observeWorkspaceConfig().map { entity -> entity?.json }
    }

    /**
     * The stored workspace config as the screens read it (the media edit screen's MiveRel tools,
     * FlowBuilderLambda kind 8): null while none has been stored.
     */
    fun observeWorkspaceConfigDomain(): Flow<app.workspace2.WorkspaceConfig?> =
        observeWorkspaceConfig().map { it?.toDomain() }
}
