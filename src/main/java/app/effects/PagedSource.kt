/*
 * Adapts each eight-part emission of detail inputs into the ten-part tuple that the details mapper
 * expects, and passes it straight on to the delegate collector. The offset and limit given at
 * construction fill the third and fourth slots, unchanged, on every emission. The album is reduced
 * to its name. The other values keep their order, and each one from the input's third onward moves
 * two slots later.
 */
package app.effects

import app.album3.AlbumDomainModel
import app.config7.AppConfigDomainModel
import app.media.detail.BottomSheetVisibility
import app.state2.Tuple10
import app.state2.Tuple8
import app.user.UserDomainModel
import app.workspace2.FeedbackConfig
import kotlinx.coroutines.flow.FlowCollector
import licence.LicenceDomainModel
import media.MediaDetailsDataDomainModel

internal class PagedSource(
    private val delegate: FlowCollector<Tuple10<List<MediaDetailsDataDomainModel>, AppConfigDomainModel?, Int, Int, UserDomainModel?, String, BottomSheetVisibility, FeedbackConfig?, Boolean, LicenceDomainModel>>,
    private val offset: Int,
    private val limit: Int,
) : FlowCollector<Tuple8<List<MediaDetailsDataDomainModel>, AppConfigDomainModel?, UserDomainModel?, AlbumDomainModel, BottomSheetVisibility, FeedbackConfig?, Boolean, LicenceDomainModel>> {
    override suspend fun emit(
        value: Tuple8<List<MediaDetailsDataDomainModel>, AppConfigDomainModel?, UserDomainModel?, AlbumDomainModel, BottomSheetVisibility, FeedbackConfig?, Boolean, LicenceDomainModel>
    ) {
        // Nothing is buffered or filtered: each value produces exactly one delegate emit, awaited
        // inside this emit, so a failure in the delegate reaches the upstream emitter.
        delegate.emit(
            Tuple10(
                first = value.first,
                second = value.second,
                third = offset,
                fourth = limit,
                fifth = value.third,
                sixth = value.fourth.name,
                seventh = value.fifth,
                eighth = value.sixth,
                ninth = value.seventh,
                tenth = value.eighth,
            )
        )
    }
}
