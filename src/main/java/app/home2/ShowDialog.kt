/*
 * Not-enough-credits state holding a dialog's title, message and button text; prints as Show.
 */
package app.home2

data class ShowDialog(val title: String, val message: String, val buttonText: String) : NotEnoughCreditsViewState {
    override fun toString(): String = "Show(title=$title, message=$message, buttonText=$buttonText)"
}
