package app.ui

import app.settings.SettingsStore
import app.state2.Tuple8
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf

/**
 * The flatMapLatest steps of the view models that observe through [settingsStore], [kind] picking
 * the view model. Kind 0 (EditorStateViewModel, the description information form): from the
 * album's local id to the form's inputs, as one list in this order: the album id, the album, the
 * generating flag, the six form flows (address, property type id, area, room count, bedroom
 * count, tags) and the common tags (none until they are read, on io), again on every change of
 * any of them. Kind 1 (app.effects.HomeViewModel, media details): from the album's and the shown
 * media's local ids to the details' inputs (the album's medias, the app config, the user, the
 * album, the feedback sheet's state, the workspace's media feedback config, whether the workspace
 * has the AI media editor, the licence), again on every change of any of them, through PagedSource.
 */
@Suppress("UNCHECKED_CAST")
class SettingsFlowTransform(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: Any?,
    private val settingsStore: SettingsStore,
    private val kind: Int,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(item: Any?): Flow<Any?> = when (kind) {
        0 -> {
            val vm = viewModel as EditorStateViewModel
            val albumId = (item as Number).toInt()
            val flows = listOf<Flow<Any?>>(
                flowOf(albumId), vm.ioDispatcher.observeAlbum(albumId), vm.loadingFlow,
                vm.descriptionFlow, vm.errorFlow, vm.dialogFlow, vm.messageFlow, vm.selectionFlow, vm.resultFlow,
                flow { emit(emptyList()); emit(vm.photoEditQueue.commonTags()) }.flowOn(vm.dispatchers.io),
            )
            combine(flows) { values -> values.toList() }
        }
        1 -> {
            val vm = viewModel as app.effects.HomeViewModel
            val (albumId, mediaId) = item as Pair<*, *>
            val workspace = vm.scopeProvider.configRepository
            val flows = listOf<Flow<Any?>>(
                vm.mediaRepository.observeDetails(albumId as Int), vm.featureFlags.observe(), vm.experiments.observe(),
                vm.ioDispatcher.observeAlbum(albumId), vm.stateFlow, app.address.SearchCollector(workspace.observeWorkspaceConfigDomain(), 7),
                workspace.observeWorkspaceConfig().map { it?.miveRel != null }, vm.authTokenSource.observeLicence().filterNotNull(),
            )
            val upstream = combine(flows) { values -> Tuple8(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]) }
            flow<Any?> { upstream.collect(app.effects.PagedSource(this as FlowCollector<Any?>, albumId, mediaId as Int) as FlowCollector<Any?>) }
                .flowOn(vm.coroutineDispatchers.io)
        }
        else -> TODO("SettingsFlowTransform kind $kind")
    }
}
