/*
 * Describes a home-staging style by its id, URL and a string-keyed map of titles.
 */
package app.workspace2

data class MiveRelHomeStagingConfigStyleDomainModel(
    val id: String,
    val url: String,
    val title: Map<String, String>,
)
