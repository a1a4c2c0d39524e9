package app.work

import app.albumdescription.AlbumDescriptionInformation
import app.events.NavigateToRoute
import app.navigation.Navigator
import album.description.AlbumDescriptionDomainModel
import app.state2.SuccessResult
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionRoute
import datasource.AlbumDescriptionDataSource
import description.DescriptionRepository

/**
 * app.ui.EditorStateViewModel's generation: the filled form goes to the description backend
 * ([dataSource]); the generated description is kept as the album's draft in [repository]'s cache,
 * which the description screen reads when it opens, and that screen is opened. False when the
 * backend gave no description.
 */
class Validator(
    private val dataSource: AlbumDescriptionDataSource,
    private val repository: DescriptionRepository,
    private val navigator: Navigator,
) {
    suspend fun generate(form: AlbumDescriptionInformation): Boolean {
        val result = dataSource.generateAlbumDescription(
            form.albumRemoteId, ArrayList(form.tagIds), form.userLanguage, form.address,
            form.selectedPropertyTypeId, form.roomCount, form.bedRoomCount, form.area.toInt(),
        )
        if (result !is SuccessResult) return false
        repository.cache.items[form.albumLocalId] = result.data as AlbumDescriptionDomainModel
        navigator.eventLauncher.launchEvent(NavigateToRoute(AlbumDescriptionRoute(form.albumLocalId)))
        return true
    }
}
