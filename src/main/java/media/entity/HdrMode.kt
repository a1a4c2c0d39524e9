package media.entity

/**
 * HDR mode of a media to ingest; stored in `media_ingest`.`hdr_mode` as the lowercase name
 * (default 'off'). The order is the one toProcessingBackend maps by ordinal.
 */
enum class HdrMode {
    OFF,
    NATIVE,
    IN_HOUSE,
}
