/*
 * Collects guidelines, room hints and shots into one model whose DEFAULT has all three lists
 * empty.
 */
package app.workspace2

data class MainDomainModel(
    val guidelines: List<GuidelineDomainModel>,
    val roomHints: List<RoomHint>,
    val shots: List<Shot>,
) {
    companion object {
        /**
         * emptyList<Nothing>() fits any List type because List is covariant, so this one value
         * fills all three fields; the two aliases below are the same list.
         */
        val EMPTY_LIST = emptyList<Nothing>()
        val EMPTY_GUIDELINES = EMPTY_LIST
        val EMPTY_ROOM_HINTS = EMPTY_GUIDELINES
        val DEFAULT = MainDomainModel(
            guidelines = EMPTY_ROOM_HINTS,
            roomHints = EMPTY_ROOM_HINTS,
            shots = EMPTY_ROOM_HINTS,
        )
    }
}
