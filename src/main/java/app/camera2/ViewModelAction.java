/*
 * Bundles two actions on a CameraViewModel into one Function0. Index 0 returns the result of
 * OriginPartFactory.stateIn over a flow built from the model's galleryState, starting from
 * InitialUiState.instance. Any other index passes a new MediaLocalIdCallable and the model's IO
 * dispatcher to G_2.o and returns Unit.
 */
package app.camera2;

import androidx.lifecycle.a0_2;

import app.share.StateMapper;

import app.album.sync.FlowBuilderLambda;

import app.util3.OriginPartFactory;

import app.camera3.InitialUiState;

import oi.G_2;

import ri.X_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.Flow;

import app.streams.FlowAwait;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int caseIndex;
    public final CameraViewModel owner;

    public ViewModelAction(CameraViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                CameraViewModel vm2 = owner;
                MutableStateFlow galleryState = vm2.galleryState;
                StateMapper mapper = new StateMapper(galleryState, 8);
                FlowBuilderLambda builder = new FlowBuilderLambda(2, vm2);
                // Chains the mapped galleryState with a FlowBuilderLambda holding the model. The
                // chained flow is then wrapped in FlowAdapter and passed with the IO dispatcher to
                // X_2.p.
                Flow stateFlow = FlowAwait.chain(mapper, builder);
                FlowAdapter awaitedFlow = new FlowAdapter(0, stateFlow, vm2);
                return OriginPartFactory.stateIn(X_2.p(awaitedFlow, vm2.dispatchers.io), a0_2.i(vm2), InitialUiState.instance);
            default:
                CameraViewModel vm = owner;
                G_2.o(a0_2.i(vm), vm.dispatchers.io, null, new MediaLocalIdCallable(vm, null), 2);
                return Unit.INSTANCE;
        }
    }
}
