package guidelines

import app.workspace2.GuidelineDomainModel
import kotlinx.collections.immutable.ImmutableList

/** The camera guidelines a screen shows: the list the camera guidelines view state (app.state.MappedResult) holds. */
typealias Guidelines = ImmutableList<GuidelineDomainModel>
