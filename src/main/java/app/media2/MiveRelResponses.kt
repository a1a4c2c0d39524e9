package app.media2

import app.network.models.MiveRelProcessStatusApiModel
import app.network.models.MiveRelResponseBodyApiModel
import retrofit2.Response

/** The answer to a generate request (MiveRelService): the started process. */
typealias ReadyProcessApiM = Response<MiveRelResponseBodyApiModel>

/** The answer to a process status request (MiveRelService.getMediaGenerationProcessStatus). */
typealias ProcessStatusApiM = Response<MiveRelProcessStatusApiModel>
