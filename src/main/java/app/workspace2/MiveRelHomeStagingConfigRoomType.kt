/*
 * Describes a home-staging room type by its id and a string-keyed map of titles.
 */
package app.workspace2

data class MiveRelHomeStagingConfigRoomTypeDomainModel(
    val id: String,
    val title: Map<String, String>,
)
