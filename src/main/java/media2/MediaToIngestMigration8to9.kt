/*
 * Holds one media_ingest row's id, path, URL and failure flag during migration.
 */
package media2

data class MediaToIngestMigration8to9(val localId: Int, val path: String, val url: String, val hasPreUploadFailed: Boolean)
