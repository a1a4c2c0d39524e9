/*
 * Lists the room types and styles offered for home staging.
 */
package app.workspace2

data class MiveRelHomeStagingConfigDomainModel(
    val roomTypes: List<MiveRelHomeStagingConfigRoomTypeDomainModel>,
    val styles: List<MiveRelHomeStagingConfigStyleDomainModel>,
) {
    companion object {
        /**
         * The empty List<Nothing> fits both typed lists, so DEFAULT offers no room types and no
         * styles.
         */
        val EMPTY_LIST = listOf<Nothing>()
        val EMPTY_STYLES = EMPTY_LIST
        val DEFAULT = MiveRelHomeStagingConfigDomainModel(
            roomTypes = EMPTY_STYLES,
            styles = EMPTY_STYLES,
        )
    }
}
