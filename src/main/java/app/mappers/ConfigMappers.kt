package app.mappers

import app.model.Thresholds
import app.workspace2.ConfigMediaDomainModel
import exposure.ExposureThresholdDomainModel
import sdk.config.MediaApiModel

/**
 * Pieces of the workspace config mapping (app.mapper.ModuleFunction case 22): a config media read
 * as its (type, url) pair, "" for a missing field, ConfigMediaDomainModel.EMPTY for a missing media.
 */
fun MediaApiModel?.toStringPair(): ConfigMediaDomainModel =
    this?.let { ConfigMediaDomainModel(it.type ?: "", it.url ?: "") } ?: ConfigMediaDomainModel.EMPTY

/** An exposure threshold, each missing value 0; a missing threshold is ExposureThresholdDomainModel.ZERO. */
fun Thresholds?.toStatsSnapshot(): ExposureThresholdDomainModel =
    this?.let {
        ExposureThresholdDomainModel(it.minValue ?: 0.0, it.maxValue ?: 0.0, it.minCount ?: 0, it.maxCount ?: 0, it.limit ?: 0)
    } ?: ExposureThresholdDomainModel.ZERO
