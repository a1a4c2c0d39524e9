package handlers

import logging.AppLogger
import media.MediaItem
import media.MediaState

/** The click on the media screen's top bar action. */
class ActionClick(private val state: MediaState, private val onEvent: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        TODO("ActionClick: the event it sends for ${state.headerAction} is not in the tree")
    }
}

/** Image load failures of a media item, chosen by kind; kind 0 logs the failure. */
class ImageErrorHandler(private val item: MediaItem, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        when (kind) {
            0 -> AppLogger.instance.error("Error while loading media image ${item.imageKey}: $error")
            else -> TODO("ImageErrorHandler kind $kind")
        }
    }
}
