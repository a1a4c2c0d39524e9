/*
 * Pairs a media model with an ingest model that may be null.
 */
package app.album2

import app.model3.MediaToIngestDomainModel
import media3.MediaDomainModel

data class MediaWithMediaToIngestDomainModel(val media: MediaDomainModel, val mediaToIngest: MediaToIngestDomainModel?)
