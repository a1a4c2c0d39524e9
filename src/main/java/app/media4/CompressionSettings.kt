package app.media4

import app.workspace2.CompressionDomainModel

// CompressionDomainModel's fields under the names CompressMediaUseCase reads: the size limit in
// KB, the quality step per cycle and the number of cycles.

val CompressionDomainModel.maxSizeKb: Int get() = maxWeight

val CompressionDomainModel.qualityStep: Int get() = ratio

val CompressionDomainModel.maxCycles: Int get() = maxCycle

// The stored workspace config keeps the compression settings flat in its setup.
val app.config.workspace.SetupEntityModel.compression: CompressionDomainModel
    get() = CompressionDomainModel(maxWeight, ratio, maxCycle)
