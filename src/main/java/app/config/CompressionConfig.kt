package app.config

import app.workspace2.CompressionDomainModel

/**
 * The workspace's media compression settings (app.workspace2.CompressionDomainModel) as
 * CompressMediaUseCase names them; its member names are in app/media4/CompressionSettings.kt.
 */
typealias CompressionConfig = CompressionDomainModel
