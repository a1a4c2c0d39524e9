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
import app.config.workspace.HomeStagingConfig
import app.config.workspace.HomeStagingRoomTypeConfig
import app.config.workspace.HomeStagingStyleConfig
import app.config.workspace.JsonConfigEntityModel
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
import app.config.workspace.WorkspaceConfigEntityModel

class ConfigRepository(
    private val databaseProvider: DatabaseProvider,
    private val remoteSource: RemoteSource
) {

    /**
     * Syncs the app configuration from the remote source to the local database.
     * @return The [Result] of the operation, containing the app configuration.
     */
    suspend fun syncAppConfig(): Result2<app.config7.AppConfigDomainModel> {
        // The RemoteSource passed in must be a RemoteSourceImpl, because the cast throws a
        // ClassCastException for any other implementation.
        val remote = remoteSource as RemoteSourceImpl
        val result = safeApiCall(
            remote.appSettings.fetchAppSettings("app_settings/acme_agents/app_settings_agents.json"),
            { response -> response.mapToDomainModel() },
            message = "Fetching app config",
        )

        // On ErrorResult the function returns before touching the database, so the stored app
        // config stays as it was.
        val appConfig = when (result) {
            is SuccessResult -> result.data
            is ErrorResult -> return ErrorResult(result.error)
        }

        val settings = appConfig.settings
        val release = appConfig.release
        val dao = (databaseProvider as DatabaseProviderImpl).dao
        // The first field is 0 on every sync. The rest are copied from the mapped model without
        // changes.
        dao.updateAppConfig(
            AppConfigEntity(
                0,
                appConfig.id,
                appConfig.name,
                appConfig.environment,
                appConfig.baseUrl,
                appConfig.storageUrl,
                appConfig.supportUrl,
                settings.texts,
                settings.urls,
                settings.features,
                settings.limits,
                settings.defaultLanguage,
                release.minVersion,
                release.latestVersion,
            )
        )

        // This returns the freshly mapped model, not a copy read back from the database.
        return SuccessResult(appConfig)
    }

    /**
     * Syncs the workspace configuration fetched from the given url to the local database.
     */
    suspend fun syncWorkConfig(url: String): Result2<Unit> {
        // Like syncAppConfig, this needs the concrete RemoteSourceImpl here and
        // DatabaseProviderImpl below.
        val remote = remoteSource as RemoteSourceImpl
        val result = safeApiCall(
            remote.workspace.fetchWorkspaceConfig(url),
            { response -> response.mapToDomainModel() },
            message = "Fetching work config",
        )

        // On ErrorResult nothing is mapped or written, and the previously stored workspace config
        // is kept.
        val workspaceConfig = when (result) {
            is SuccessResult -> result.data
            is ErrorResult -> return ErrorResult(result.error)
        }

        // Every part of the config is mapped before the single write at the end. If mapping
        // throws, the stored config is left unchanged.
        val main = workspaceConfig.main
        val mainEntity = MainEntityModel(
            main.guidelines.map { guideline ->
                GuideLineEntityModel(
                    guideline.title,
                    guideline.description,
                    MediaEntityModel(guideline.image.url, guideline.image.type),
                    MediaEntityModel(guideline.thumbnail.url, guideline.thumbnail.type),
                )
            },
            main.roomHints.map { roomHint ->
                RoomHintEntityModel(roomHint.title, roomHint.description, roomHint.icon)
            },
            main.shots.map { shot ->
                // Every optional part of a shot stays null when the remote config leaves it out.
                val gyroscope = shot.gyroscopeParameters?.let {
                    // The arguments are positional, so pitch, roll and yaw must stay in the entity
                    // constructor's order.
                    GyroscopeParametersEntityModel(it.pitch, it.roll, it.yaw)
                }
                // The lower and upper bounds each become a separate threshold. Each threshold is
                // followed by that bound's own messages, lower first.
                val exposure = shot.exposure?.let {
                    val lower = it.lowerBound.threshold
                    val upper = it.upperBound.threshold
                    ExposureEntityModel(
                        it.enabled,
                        ThresholdExposureEntityModel(
                            lower.minValue,
                            lower.maxValue,
                            lower.sampleCount,
                            lower.interval,
                            lower.tolerance,
                        ),
                        it.lowerBound.messages,
                        ThresholdExposureEntityModel(
                            upper.minValue,
                            upper.maxValue,
                            upper.sampleCount,
                            upper.interval,
                            upper.tolerance,
                        ),
                        it.upperBound.messages,
                    )
                }
                // Only kernelSize, sampleSize and limit are carried over from the blur threshold.
                val blur = shot.blur?.let {
                    BlurEntityModel(
                        it.enabled,
                        ThresholdBlurEntityModel(it.threshold.kernelSize, it.threshold.sampleSize, it.threshold.limit),
                    )
                }
                val theme = shot.theme?.let { ThemeEntityModel(it.name) }
                ShotEntityModel(shot.id, gyroscope, exposure, blur, theme)
            },
        )

        val options = workspaceConfig.options.map { option ->
            OptionConfigEntityModel(option.id, option.name, option.labels, option.values, option.required)
        }

        // Items keep the remote list order. The position value is copied as it is and nothing is
        // sorted here.
        val optionItems = workspaceConfig.optionItems.map { item ->
            OptionsItemsEntityModel(
                item.id,
                item.name,
                item.labels,
                MediaEntityModel(item.media.url, item.media.type),
                item.position,
            )
        }

        // Only the values of the JSON config are kept.
        val jsonConfig = JsonConfigEntityModel(workspaceConfig.jsonConfig.values)

        val setup = workspaceConfig.setup
        val compression = setup.compression
        val hdr = setup.hdr
        // An empty feedback list, or a feedback with no items, maps to an empty list rather than
        // null.
        val feedbackConfigs = setup.feedbackConfigs.map { feedback ->
            FeedbackConfigEntityModel(
                feedback.position,
                feedback.id,
                feedback.items.map { item -> FeedbackConfigItemEntityModel(item.id, item.labels) },
            )
        }
        val albumNaming = setup.albumNaming
        // The compression and hdr fields are flattened into the setup entity in this order.
        // Reordering the arguments would silently swap same-typed values.
        val setupEntity = SetupEntityModel(
            setup.gridEnabled,
            setup.autoCapture,
            setup.watermarkEnabled,
            setup.levelEnabled,
            setup.soundEnabled,
            compression.quality,
            compression.maxWidth,
            compression.maxHeight,
            hdr.enabled,
            hdr.automatic,
            feedbackConfigs,
            AlbumNaming(albumNaming.enabled, albumNaming.prefixes, albumNaming.suffixes, albumNaming.separators),
            setup.allowImport,
            setup.allowExport,
        )

        val miveRel = workspaceConfig.miveRel
        val homeStaging = miveRel.homeStaging
        val homeStagingEntity = HomeStagingConfig(
            homeStaging.roomTypes.map { roomType -> HomeStagingRoomTypeConfig(roomType.id, roomType.labels) },
            homeStaging.styles.map { style -> HomeStagingStyleConfig(style.id, style.image, style.labels) },
        )
        // The constructor takes url before id, which differs from the remote field order.
        val skyReplacements = miveRel.skyReplacements.map { sky ->
            SkyReplacementConfigEntityModel(sky.url, sky.id, sky.name)
        }
        val wallPaintings = miveRel.wallPaintings.map { wallPainting ->
            val configuration = wallPainting.configuration
            MiveRelWallPaintingConfigEntityModel(
                wallPainting.id,
                wallPainting.labels,
                wallPainting.color,
                MiveRelWallPaintingConfigurationConfigEntityModel(
                    configuration.model,
                    configuration.prompt,
                    configuration.mask,
                    configuration.version,
                ),
            )
        }
        val floorReplacement = miveRel.floorReplacement
        val floorReplacementEntity = MiveRelFloorReplacementConfigEntityModel(
            floorReplacement.categories.map { category ->
                MiveRelFloorReplacementConfigCategoryEntityModel(category.id, category.labels)
            },
            floorReplacement.templates.map { template ->
                FloorReplacementConfigTemplate(template.id, template.image, template.categoryId, template.labels)
            },
        )
        // The enabled flag sits between the wall paintings and the floor replacement config in the
        // constructor.
        val miveRelEntity = MiveRelConfigEntityModel(
            homeStagingEntity,
            skyReplacements,
            wallPaintings,
            miveRel.enabled,
            floorReplacementEntity,
        )

        val contactDetails = workspaceConfig.contactDetails
        val contactDetailsEntity = ContactDetailsEntityModel(
            contactDetails.name,
            contactDetails.email,
            contactDetails.phone,
        )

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
        // The whole workspace config is written in one call with 0 as the first field.
        dao.upsertWorkspaceConfig(WorkspaceConfigEntity(0, configEntity))

        return SuccessResult(Unit)
    }

    /**
     * Emits null while no workspace config has been stored. Otherwise it emits the stored config
     * each time the DAO flow emits.
     */
    fun observeWorkspaceConfig(): Flow<WorkspaceConfigEntityModel?> {
        val dao = (databaseProvider as DatabaseProviderImpl).dao
        return dao.observeWorkspaceConfig().map { entity -> entity?.config }
    }
}
