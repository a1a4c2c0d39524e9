/*
 * Turns the outcome of an upload step into a SuccessResult. It implements a one-argument function,
 * so it can be passed wherever an (Any?) -> Any is expected. Only the mapping branch reads input.
 * Types 0 and 1 ignore it and build their result from fileLocalId or Unit.
 */
package app.upload3

import logging.AppLogger
import app.network.models.UploadResponse
import app.state2.SuccessResult
import app.workspace.WorkspaceDomainModel
import app.workspace.WorkspaceFeaturesDomainModel
import app.workspace.WorkspaceNetworkDomainModel
import app.workspace.WorkspaceWatermarkDomainModel

/**
 * Depending on [type]: 0 wraps [fileLocalId] in a [SuccessResult], 1 logs the finished upload,
 * any other value maps an [UploadResponse] to a [WorkspaceDomainModel] whose id is [fileLocalId].
 */
class UploadResultMapper(
    val fileLocalId: String,
    val type: Int
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return when (type) {
            0 -> SuccessResult(fileLocalId)
            1 -> {
                AppLogger.log("PreUploadRepositoryImpl - File uploaded! fileLocalId:$fileLocalId")
                SuccessResult(Unit)
            }
            else -> {
                // The cast throws instead of returning a result when input is null or is not an
                // UploadResponse.
                val response = input as UploadResponse
                // Every absent field gets a default. Null strings become empty and null flags
                // become false. A missing watermark, features or network block uses the DISABLED
                // or EMPTY constant. For example, a watermark present with isWatermarkActive null
                // yields an active flag of false.
                val workspace = WorkspaceDomainModel(
                    id = fileLocalId,
                    name = response.name.orEmpty(),
                    watermark = response.watermark?.let { watermarkDto ->
                        WorkspaceWatermarkDomainModel(
                            watermarkDto.isWatermarkConfigured ?: false,
                            watermarkDto.isWatermarkActive ?: false,
                            watermarkDto.isWatermarkMandatory ?: false
                        )
                    } ?: WorkspaceWatermarkDomainModel.DISABLED,
                    features = response.features?.let { featuresDto ->
                        WorkspaceFeaturesDomainModel(
                            featuresDto.referralProgram ?: false
                        )
                    } ?: WorkspaceFeaturesDomainModel.DISABLED,
                    network = response.network?.let { networkDto ->
                        WorkspaceNetworkDomainModel(
                            name = networkDto.name.orEmpty(),
                            color = networkDto.color.orEmpty(),
                            logoUrl = networkDto.logoUrl.orEmpty()
                        )
                    } ?: WorkspaceNetworkDomainModel.EMPTY,
                    isReferred = response.isReferred ?: false
                )
                SuccessResult(workspace)
            }
        }
    }
}
