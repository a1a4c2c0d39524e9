/*
 * Holds the user's chosen reason ids and typed feedback; the defaults mean nothing is selected and
 * no text is entered.
 */
package media.feedback

data class UserInputUiModel(
    val selectedReasons: List<String> = emptyList(),
    val feedback: String = ""
)
