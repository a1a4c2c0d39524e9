/*
 * Sends MediaDetailsEvent.Empty through onEmpty when invoked, but only when medias is empty and
 * isInitial is false; otherwise it does nothing.
 */
package app.dialog

import app.media.detail.MediaDetailsDataUiModel
import app.media.detail.MediaDetailEvent as MediaDetailsEvent
import oi.C_2

internal class EmptyStateEffect(
    val sheet: MediaDetailsDataUiModel,
    val onEmpty: (MediaDetailsEvent) -> Unit,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        if (sheet.medias.isEmpty() && !sheet.isInitial) {
            onEmpty(MediaDetailsEvent.Empty)
        }
    }
}
