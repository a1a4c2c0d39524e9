/*
 * Overwrites the view model's message state with the AlbumStore object.
 */
package app.home

import app.home2.AlbumStore

internal class PostConstantStateAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.messageState.value = AlbumStore
    }
}
