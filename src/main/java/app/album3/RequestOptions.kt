package app.album3

/**
 * The order a page of albums is requested in, sent as the lowercased name: by creation date,
 * oldest first (ASC) or newest first (DESC).
 */
enum class RequestOptions {
    ASC,
    DESC
}
