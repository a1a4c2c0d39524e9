/*
 * Builds a WorkspaceConfig from a JsonConfigEntityModel by creating each domain object from the
 * matching entity fields, with no shared state and no other input. Lists are mapped element by
 * element in their stored order. A missing nested object becomes either null or a domain DEFAULT
 * or EMPTY value, depending on the field, and a missing scalar becomes false or an empty string.
 * Two private helpers handle the media and exposure threshold entities that several parents reuse.
 */
package app.config.sync

import app.blur.Blur
import app.blur.BlurThreshold
import app.config.workspace.JsonConfigEntityModel
import app.config.workspace.MediaEntityModel
import app.config.workspace.ThresholdExposureEntityModel
import app.gyroscope.GyroscopeParameters
import app.gyroscope.Orientation
import app.workspace2.CompressionDomainModel
import app.workspace2.ConfigAlbumNamingDomainModel
import app.workspace2.ConfigMediaDomainModel
import app.workspace2.ContactDetailsDomainModel
import app.workspace2.FeedbackConfig
import app.workspace2.FeedbackConfigItem
import app.workspace2.GuidelineDomainModel
import app.workspace2.HdrDomainModel
import app.workspace2.MainDomainModel
import app.workspace2.MiveRelConfigDomainModel
import app.workspace2.MiveRelFloorReplacementConfigCategoryDomainModel
import app.workspace2.MiveRelFloorReplacementConfigDomainModel
import app.workspace2.MiveRelFloorReplacementConfigTemplateDomainModel
import app.workspace2.MiveRelHomeStagingConfigDomainModel
import app.workspace2.MiveRelHomeStagingConfigRoomTypeDomainModel
import app.workspace2.MiveRelHomeStagingConfigStyleDomainModel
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
import exposure.ExposureDomainModel
import exposure.ExposureThresholdDomainModel
import exposure.OverDomainModel
import exposure.UnderDomainModel

/**
 * The stored config back as the domain model: the values syncWorkConfig stored, field for field.
 * What the stored JSON leaves out takes the defaults the remote mapping (app.mapper.ModuleFunction
 * case 22) gives a missing value.
 */
fun JsonConfigEntityModel.toDomain(): WorkspaceConfig = WorkspaceConfig(
    main = MainDomainModel(
        guidelines = main.guidelines.map { GuidelineDomainModel(it.title, it.description, it.media.toDomain(), it.background.toDomain()) },
        roomHints = main.roomHints.map { RoomHint(it.title, it.description, it.guidanceImage) },
        shots = main.shots.map { shot ->
            Shot(
                name = shot.name,
                gyroscope = shot.gyroscope?.let { GyroscopeParameters(it.axisX, it.axisY, it.tolerance) },
                exposure = shot.exposure?.let {
                    // The exposure entity splits into its enabled flag plus an over side and an
                    // under side. Each side pairs its threshold, mapped by the private helper,
                    // with its own feedback. A shot without exposure keeps exposure as null
                    // instead of getting a default.
                    ExposureDomainModel(
                        it.enabled,
                        OverDomainModel(it.overThresholdExposure.toDomain(), it.overFeedback),
                        UnderDomainModel(it.underThresholdExposure.toDomain(), it.underFeedback),
                    )
                },
                blur = shot.blur?.let {
                    // All three blur threshold values come from the entity's thresholdExposure and
                    // are passed by position, so they must stay in BlurThreshold's constructor
                    // order: edge, minimumEdges, sharpnessBlur.
                    Blur(it.enabled, BlurThreshold(it.thresholdExposure.edge, it.thresholdExposure.minimumEdges, it.thresholdExposure.sharpnessBlur))
                },
                orientation = shot.orientation?.let { Orientation(it.valid) },
            )
        },
    ),
    options = options.map { OptionConfig(it.id, it.name, it.description, it.itemIds, it.mandatory) },
    optionsItems = optionsItems.map { OptionItemsConfig(it.id, it.name, it.label, it.media.toDomain(), it.subOptionId) },
    theme = Theme(theme.editingOptionsTitle),
    setup = Setup(
        forceMediaName = setup.forceMediaName,
        mediaNameDisplay = setup.mediaNameDisplay,
        importFromGallery = setup.importFromGallery,
        isRoomHintEnabled = setup.isRoomHintEnabled,
        isFlashEnabled = setup.isFlashEnabled,
        compression = CompressionDomainModel(setup.maxWeight, setup.ratio, setup.maxCycle),
        hdr = HdrDomainModel(setup.hdrEnabled, setup.hdrDefault),
        feedbacks = setup.feedbacks.orEmpty().map { feedback ->
            FeedbackConfig(feedback.name, feedback.triggerCount, feedback.items.map { FeedbackConfigItem(it.key, it.label) })
        },
        albumNaming = setup.albumNaming?.let {
            // A stored albumNaming whose button map is null gets an empty map, while a missing
            // albumNaming falls back to ConfigAlbumNamingDomainModel.DEFAULT. A null feedbacks
            // list above maps to an empty list, and the two optional flags below become false when
            // absent.
            ConfigAlbumNamingDomainModel(it.isMandatory, it.title, it.placeholder, it.button ?: emptyMap())
        } ?: ConfigAlbumNamingDomainModel.DEFAULT,
        forceLandscapeCapture = setup.forceLandscapeCapture ?: false,
        isAddressAutoCompletionEnabled = setup.isAddressAutoCompletionEnabled ?: false,
    ),
    miveRel = miveRel?.let { config ->
        MiveRelConfigDomainModel(
            homeStaging = MiveRelHomeStagingConfigDomainModel(
                config.homeStaging.roomTypes.map { MiveRelHomeStagingConfigRoomTypeDomainModel(it.id, it.title) },
                config.homeStaging.styles.map { MiveRelHomeStagingConfigStyleDomainModel(it.id, it.url, it.title) },
            ),
            skyReplacement = config.skyReplacement.orEmpty().filterNotNull().map { SkyReplacementConfig(it.category, it.id, it.url) },
            wallPainting = config.wallPainting.orEmpty().filterNotNull().map {
                // A missing skyReplacement or wallPainting list maps to an empty list, and
                // filterNotNull drops null entries before mapping. For example, a stored [null, a]
                // gives a list with one WallPaintingConfig.
                val colors = it.configurations
                // A null url becomes an empty string. The four colour values are passed by
                // position in the order wall, ceiling, door, floor frame.
                WallPaintingConfig(
                    it.id,
                    it.url ?: "",
                    it.title,
                    WallPaintingConfiguration(colors.wallColorValue, colors.ceilingColorValue, colors.doorColorValue, colors.floorFrameColorValue),
                )
            },
            magicEraser = config.magicEraser ?: false,
            floorReplacement = config.floorReplacement?.let { floor ->
                MiveRelFloorReplacementConfigDomainModel(
                    floor.categories.map { MiveRelFloorReplacementConfigCategoryDomainModel(it.id, it.title) },
                    floor.templates.map { MiveRelFloorReplacementConfigTemplateDomainModel(it.id, it.url, it.title, it.categoryId) },
                )
            } ?: MiveRelFloorReplacementConfigDomainModel.DEFAULT,
        )
    } ?: MiveRelConfigDomainModel.DEFAULT,
    contactDetails = contactDetails?.let {
        // Each missing contact field becomes an empty string on its own, and only a missing
        // contactDetails object gives ContactDetailsDomainModel.EMPTY. In the same way, a missing
        // miveRel block gives MiveRelConfigDomainModel.DEFAULT, while a present block with a null
        // magicEraser gets false.
        ContactDetailsDomainModel(it.phoneNumber ?: "", it.email ?: "", it.chatUrl ?: "")
    } ?: ContactDetailsDomainModel.EMPTY,
)

/**
 * Copies type and url as they are; guideline media, guideline backgrounds and option item media
 * all use it.
 */
private fun MediaEntityModel.toDomain(): ConfigMediaDomainModel = ConfigMediaDomainModel(type, url)

/**
 * Passes the five threshold values by position; the over side and the under side of a shot's
 * exposure both use it.
 */
private fun ThresholdExposureEntityModel.toDomain(): ExposureThresholdDomainModel =
    ExposureThresholdDomainModel(label, mask, luminance, chroma, delta)
