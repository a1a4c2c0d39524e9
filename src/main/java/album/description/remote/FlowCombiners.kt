package album.description.remote

import app.state2.Tuple11
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The view models' screen states, each combined from the latest value of its flows, in the order
 * the state's reader takes them.
 */
object FlowCombiners {

    /**
     * The camera screen (FlowBuilderLambda kind 2): the eleven flows as the Tuple11 that
     * SwitchingFlowCollector kind 1 reads (user, workspace config, HDR preference, HDR override,
     * album medias, processing, HDR steps, HDR tutorial, angles, guidance, shots).
     */
    fun combineCameraState(
        user: Flow<*>, config: Flow<*>, hdrPreference: Flow<*>, hdrOverride: Flow<*>, medias: Flow<*>,
        processing: Flow<*>, hdrSteps: Flow<*>, hdrTutorial: Flow<*>, angles: Flow<*>, guidance: Flow<*>,
        shots: Flow<*>,
    ): Flow<Any?> = combine(
        user, config, hdrPreference, hdrOverride, medias,
        processing, hdrSteps, hdrTutorial, angles, guidance, shots,
    ) { v -> Tuple11(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10]) }
}
