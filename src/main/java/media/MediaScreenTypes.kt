package media

import app.miverel.ResultValue

/** One media of a screen: where its image comes from and the cache key of that image. */
class MediaItem(val source: Any, val imageKey: String?)

/** The media screen's state: the action its top bar shows, if any. */
class MediaState(val headerAction: Any?)

/** The media is saved. */
object Saved : ResultValue
