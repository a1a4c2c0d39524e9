/*
 * Writes the given value into the view model's itemFlow when invoked.
 */
package app.ui

class PostIntLambda(private val viewModel: EditorViewModel, private val value: Int) {
    suspend operator fun invoke() {
        viewModel.itemFlow.value = value
    }
}
