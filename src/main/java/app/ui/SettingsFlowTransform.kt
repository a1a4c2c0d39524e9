package app.ui

import app.settings.SettingsStore
import kotlinx.coroutines.flow.Flow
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
 * any of them.
 */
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
        else -> TODO("SettingsFlowTransform kind $kind")
    }
}
