package app.config

import app.workspace2.CompressionDomainModel

/**
 * The workspace's media compression settings (app.workspace2.CompressionDomainModel), under the
 * names CompressMediaUseCase reads: the size limit in KB, the quality step per cycle and the
 * number of cycles.
 */
typealias CompressionConfig = CompressionDomainModel

val CompressionDomainModel.maxSizeKb: Int get() = maxWeight

val CompressionDomainModel.qualityStep: Int get() = ratio

val CompressionDomainModel.maxCycles: Int get() = maxCycle
