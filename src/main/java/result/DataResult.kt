package result

import album.description.AlbumDescriptionDomainModel
import app.state2.Result2

/** The result of an album description request: the generated description or its error. */
typealias DataResult = Result2<AlbumDescriptionDomainModel>
