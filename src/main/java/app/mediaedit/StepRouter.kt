/*
 * Sits between an upstream flow and a downstream collector, and for each value either reshapes it
 * into a domain model or picks one field out of it before passing it on. The integer given at
 * construction never changes, so an instance applies the same branch to every value it receives.
 * Values arrive untyped and are cast to the type that branch expects, so a value of any other type
 * makes the cast throw. Nearly every branch emits exactly one value per input, but the branches
 * for 9 and 12 emit nothing when the input is null.
 */
package app.mediaedit

import app.config7.AppConfigDomainModel
import app.environment.EnvironmentNetworkBaseUrlsDomainModel
import app.mapping.toDomainModel
import app.model3.IngestionStatus
import app.model3.MediaToIngestDomainModel
import app.serialization3.Snapshot
import app.state2.ProfileDraft
import app.state2.Result2
import app.state2.Tuple5
import app.workspace.WorkspaceDomainModel
import app.workspace.WorkspaceFeaturesDomainModel
import app.workspace.WorkspaceNetworkDomainModel
import app.workspace.WorkspaceWatermarkDomainModel
import app.workspace2.WorkspaceConfig
import app.workspace2.ContactDetailsDomainModel
import app.billing2.Product
import app.credits.CreditsEntityModel
import app.album3.AlbumInformationDomainModel
import app.album3.Coordinate
import album2.AlbumEntityModel
import album2.AlbumInformationEntityModel
import billing.ProductDomainModel
import billing.TaskKind
import credits.BadgeKind
import credits.CreditsDataDomainModel
import credits.CreditsDomainModel
import licence.LicenceDomainModel
import media.entity.MediaVersionEntityModel
import connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

// Forwards each collected value to [next], transformed according to [idx].
class StepRouter(
    val next: FlowCollector<Any?>,
    val idx: Int,
) : FlowCollector<Any?> {

    /**
     * Needed for the unchecked generic casts, such as the List and Triple casts and the extraData
     * cast to Map<String, String>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any index outside 0 to 22, including negative ones, falls through to the last branch,
        // which reads the value as a nullable Snapshot and builds a WorkspaceDomainModel from its
        // flat fields.
        when (idx) {
            // Builds a new Tuple5 from the incoming tuple's five components, kept in the same
            // order.
            0 -> next.emit(Tuple5(
                (value as Tuple5).first,
                (value as Tuple5).second,
                (value as Tuple5).third,
                (value as Tuple5).fourth,
                (value as Tuple5).fifth
            ))
            // Index 22 emits the same field, so 1 and 22 give identical output.
            1 -> next.emit((value as EnvironmentNetworkBaseUrlsDomainModel).mediaCdnUrl)
            // After the first cast the value is smart-cast, so the remaining fields read from it
            // directly; each field is copied across unchanged.
            2 -> next.emit(ProfileDraft(
                title = (value as ProfileDraft).title,
                subtitle = value.subtitle,
                description = value.description,
                location = value.location,
                code = value.code,
                tag = value.tag,
                type = value.type,
                profileName = value.profileName,
                priceText = value.priceText,
                sizeText = value.sizeText,
                roomsText = value.roomsText,
                isFeatured = value.isFeatured,
                isHidden = value.isHidden,
                isPinned = value.isPinned,
                isLocked = value.isLocked,
                isDeleted = value.isDeleted,
                isDraft = value.isDraft,
                isSynced = value.isSynced,
                isPublished = value.isPublished,
                isArchived = value.isArchived,
            ))
            // A null config or null contact details emits null; otherwise a missing phone number,
            // email or chat URL becomes an empty string.
            3 -> next.emit((value as app.config.workspace.JsonConfigEntityModel?)?.contactDetails?.let { ContactDetailsDomainModel(it.phoneNumber ?: "", it.email ?: "", it.chatUrl ?: "") })
            4 -> next.emit((value as WorkspaceConfig?)?.contactDetails)
            // Always emits a Boolean: true only when the workspace is non-null and referralProgram
            // is exactly true, and false for a null workspace, null features, or a false or null
            // flag.
            5 -> next.emit((value as WorkspaceDomainModel?)?.takeIf { (value as WorkspaceDomainModel?)?.features?.referralProgram == true } != null)
            // Emits the first feedback named "app_rating", or null when the config, setup or
            // feedback list is null or no entry matches; branch 7 does the same for
            // "media_feedback".
            6 -> next.emit((value as WorkspaceConfig?)
                ?.setup?.feedbacks?.find { it.name == "app_rating" })
            7 -> next.emit((value as WorkspaceConfig?)
                ?.setup?.feedbacks?.find { it.name == "media_feedback" })
            8 -> next.emit((value as List<MediaVersionEntityModel>).map { it.remoteId })
            // A null result is dropped instead of forwarded.
            9 -> (value as Result2<*>?)?.let { next.emit(it) }
            // The match on "pack" is exact and case-sensitive, so any other string, for example
            // "Pack", maps to TaskKind.PLAN.
            10 -> next.emit((value as List<Product>).map {
                ProductDomainModel(
                    id = it.id,
                    name = it.name,
                    type = if (it.type == "pack") TaskKind.PACK else TaskKind.PLAN,
                    productId = it.productId,
                    price = it.price,
                    monthlyPropertyCredit = it.monthlyPropertyCredit,
                    initialPropertyCreditBonus = it.initialPropertyCreditBonus,
                )
            })
            // Always emits a model with a single PROPERTY entry: a null entity gives count 0 and
            // the current time as renewal date, and a non-null entity fills a missing count or
            // date with those same defaults.
            11 -> next.emit((value as CreditsEntityModel?)?.let { entity ->
                CreditsDomainModel(
                    mapOf(
                        BadgeKind.PROPERTY to CreditsDataDomainModel(
                            count = entity.propertyCount ?: 0,
                            nextRenewDate = entity.nextRenewDate ?: Date()
                        )
                    )
                )
            } ?: CreditsDomainModel(
                mapOf(
                    BadgeKind.PROPERTY to CreditsDataDomainModel(
                        count = 0,
                        nextRenewDate = Date(),
                    )
                )
            ))
            12 -> value?.let { next.emit(it) }
            // Non-null cast, so a null value throws here, whereas branch 14 lets null pass and
            // emits null.
            13 -> next.emit((value as AlbumEntityModel).toDomainModel())
            14 -> next.emit((value as AlbumEntityModel?)?.toDomainModel())
            // Renames as it maps: coordinatesLong becomes lng and squareMeters becomes
            // surfaceArea; a null entity emits null.
            15 -> next.emit((value as AlbumInformationEntityModel?)?.let { entity ->
                AlbumInformationDomainModel(
                    albumRemoteId = entity.albumRemoteId,
                    mandateNumber = entity.mandateNumber,
                    address = entity.address,
                    coordinates = Coordinate(
                        lat = entity.coordinatesLat,
                        lng = entity.coordinatesLong,
                    ),
                    surfaceArea = entity.squareMeters,
                    propertyType = entity.propertyType,
                    roomCount = entity.roomCount,
                    bedroomCount = entity.bedroomCount,
                    description = entity.description,
                    selectedTags = entity.selectedTags,
                    extraData = entity.extraData as Map<String, String>,
                )
            })
            16 -> next.emit((value as List<AlbumEntityModel>).map { it.toDomainModel() })
            // Sorting runs before grouping, and groupBy keeps the order in which it meets items.
            // Example: A1 (batch A, date 3), B1 (B, 1), A2 (A, 2) sort to B1, A2, A1 and group to
            // {B: [B1], A: [A2, A1]}.
            17 -> next.emit((value as Triple<List<MediaToIngestDomainModel>, ConnectionState, Boolean>).let { (pendingPreparedMedia, connectionState, isIngestionScreenSelected) ->
                if (connectionState == ConnectionState.CONNECTED && isIngestionScreenSelected)
                    // Reached only when connected and the ingestion screen is selected; otherwise
                    // an empty map is emitted.
                    pendingPreparedMedia
                        .filter { it.isValidatedByUser }
                        .sortedBy { it.batchCreationDate }
                        .groupBy { it.batchId }
                else emptyMap()
            })
            // Because && binds tighter than ||, this keeps every TO_BE_PROCESSED item plus UNKNOWN
            // items that are not compressed, and emits their local ids.
            18 -> next.emit((value as List<MediaToIngestDomainModel>)
                .filter { it.status == IngestionStatus.TO_BE_PROCESSED || !it.isCompressed && it.status == IngestionStatus.UNKNOWN }
                .map { it.localId })
            19 -> next.emit((value as Triple<List<MediaToIngestDomainModel>, ConnectionState, Boolean>)
                .let { (pendingPreparedMedia, connectionState, isIngestionScreenSelected) ->
                    if (connectionState == ConnectionState.CONNECTED && isIngestionScreenSelected)
                        // Keeps validated TO_BE_UPLOADED items, plus UNKNOWN items that are
                        // compressed but have no uploaded URL, whether validated or not; like
                        // branch 17, it emits an empty list unless connected with the screen
                        // selected.
                        pendingPreparedMedia.filter { it.isValidatedByUser && it.status == IngestionStatus.TO_BE_UPLOADED
                                || it.status == IngestionStatus.UNKNOWN && it.isCompressed && !it.hasUploadedUrl }
                    else emptyList()
                })
            20 -> next.emit((value as AppConfigDomainModel).latestAndroidVersion)
            // Emits null when the workspace is null.
            21 -> next.emit((value as WorkspaceDomainModel?)?.network)
            22 -> next.emit((value as EnvironmentNetworkBaseUrlsDomainModel).mediaCdnUrl)
            else -> next.emit((value as Snapshot?)?.let { snapshot ->
                WorkspaceDomainModel(
                    id = snapshot.id,
                    name = snapshot.name,
                    watermark = WorkspaceWatermarkDomainModel(
                        snapshot.watermarkIsConfigured,
                        snapshot.watermarkIsActive,
                        snapshot.watermarkIsMandatory,
                    ),
                    features = WorkspaceFeaturesDomainModel(
                        snapshot.featuresReferralProgram,
                    ),
                    network = WorkspaceNetworkDomainModel(
                        name = snapshot.networkName,
                        color = snapshot.networkColor,
                        logoUrl = snapshot.networkLogoUrl,
                    ),
                    isReferred = snapshot.isReferred,
                )
            })
        }
    }
}
