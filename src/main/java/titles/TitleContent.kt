package titles

import androidx.compose.runtime.Composer

/**
 * Top bar titles drawn from state, chosen by kind (9, the only one built: the media screen's title,
 * ScreenLambda kind 8, state a media.MediaState). The media screen's state holds no title, only the
 * header action the toolbar draws at its end, so its title slot stays empty.
 */
class TitleContent(private val state: Any, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
