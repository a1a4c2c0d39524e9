package app.address

import app.model3.MediaToIngestDomainModel
import app.user.User
import app.user.UserDomainModel
import kotlinx.coroutines.flow.FlowCollector

// Forwards each collected value to [next], mapped according to [kind].
class FlowMapper(
    val next: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The stored user row as the domain user; no row gives null.
            17 -> next.emit((value as User?)?.let { entity ->
                UserDomainModel(
                    id = entity.id,
                    email = entity.email,
                    firstname = entity.firstname,
                    lastname = entity.lastname,
                    phoneNumber = entity.phone,
                    countryCode = entity.countryCode,
                    localeKey = entity.locale,
                    reference = entity.reference ?: "",
                    roles = entity.roles
                )
            })
            // The workspace config as whether address autocompletion is on; no config or no flag
            // leaves it off.
            0 -> next.emit((value as app.config.workspace.JsonConfigEntityModel?)?.setup?.isAddressAutoCompletionEnabled == true)
            // The workspace config (ConfigRepository.observeWorkspaceConfig: the stored JSON) as its
            // album naming rules (none without a config).
            5 -> next.emit((value as app.config.workspace.JsonConfigEntityModel?)?.setup?.albumNaming)
            // The contact details (app/settings2/SearchViewModel, StateMapper kind 1) as the one-value
            // tuple ContactStateMapper maps.
            6 -> next.emit(app.state2.Tuple1(value))
            // The album's medias to ingest (app.support.MediaSource.observeMedias, StateMapper kind 2
            // in FlowBuilderLambda kind 4); none stored (null) gives an empty list.
            7 -> next.emit((value as List<MediaToIngestDomainModel>?) ?: emptyList<MediaToIngestDomainModel>())
            // The album (IoDispatcher.observeAlbum, EventCollector kind 0) as its name: the share
            // sheet's title.
            3 -> next.emit((value as app.album3.AlbumDomainModel).name)
            // The album's medias with their media to ingest (app.mapping.ViewStateMapper,
            // StateMapper kind 0) go to the share sheet as they are.
            2 -> next.emit(value as List<*>)
            else -> TODO("FlowMapper kind $kind")
        }
    }
}
