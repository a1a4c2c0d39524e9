/*
 * Builds the album description UI model from a tuple of local id, basic album info, an optional
 * full description and a loading flag. A present full description takes precedence: its
 * description and commute details are used, and its extra data holds only transport_info. Without
 * one, the description, the transport_info commute map and all extra data come from the basic
 * info.
 */
package app.ui

import app.state2.Tuple4
import album.description.AlbumDescriptionDomainModel
import app.albumdescription.AlbumDescriptionDataUiModel
import app.album3.AlbumInformationDomainModel

class MapEventLambda : suspend (Tuple4<Int, AlbumInformationDomainModel, AlbumDescriptionDomainModel?, Boolean>) -> AlbumDescriptionDataUiModel {
    override suspend fun invoke(input: Tuple4<Int, AlbumInformationDomainModel, AlbumDescriptionDomainModel?, Boolean>): AlbumDescriptionDataUiModel {
        val (albumLocalId, basicInfo, fullDesc, loading) = input
        val commuteMap = mutableMapOf<String, Any>()
        val extraMap = mutableMapOf<String, Any>()
        // For example, a full description with empty commuteDetails yields empty commute and extra
        // maps, even if the basic info's extraData holds transport_info.
        val description = if (fullDesc != null) {
            if (fullDesc.commuteDetails.isNotEmpty()) {
                commuteMap.putAll(fullDesc.commuteDetails)
                extraMap["transport_info"] = fullDesc.commuteDetails
            }
            fullDesc.description
        } else {
            // The cast yields null when the key is absent and throws if the value is not a Map.
            val transport = basicInfo.extraData["transport_info"] as Map<String, Any>?
            if (transport != null) {
                commuteMap.putAll(transport)
            }
            extraMap.putAll(basicInfo.extraData)
            basicInfo.description
        }
        return AlbumDescriptionDataUiModel(
            albumLocalId = albumLocalId,
            albumRemoteId = basicInfo.albumRemoteId,
            description = description,
            commuteDetails = commuteMap,
            extraData = extraMap,
            isLoading = loading
        )
    }
}
