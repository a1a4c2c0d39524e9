package app.network.models

import kotlinx.serialization.Serializable

/**
 * A workspace as GET customer/workspace/{id} answers it; every key may be absent and then stays
 * null. workspace_config holds the watermark settings, read as [watermark].
 */
@Serializable(with = WorkspaceApiModelSerializer::class)
data class WorkspaceApiModel(
    val name: String? = null,
    val workspaceConfig: WorkspaceWatermarkApiModel? = null,
    val features: WorkspaceFeaturesApiModel? = null,
    val network: WorkspaceNetworkApiModel? = null,
    val isReferred: Boolean? = null,
) {
    val watermark: WorkspaceWatermarkApiModel? get() = workspaceConfig
}

/** The workspace answer under the name WorkspaceApi and UploadResultMapper use. */
typealias UploadResponse = WorkspaceApiModel

/** The watermark settings under the name WorkspaceApiModelSerializer uses. */
typealias ContentUploaderConfig = WorkspaceWatermarkApiModel
