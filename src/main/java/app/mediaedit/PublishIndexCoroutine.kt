/*
 * Publishes the given index to the home view model's mediaState flow.
 */
package app.mediaedit

internal class PublishIndexCoroutine(private val viewModel: HomeViewModel, private val index: Int) {
    suspend operator fun invoke() {
        viewModel.mediaState.emit(value = index)
    }
}
