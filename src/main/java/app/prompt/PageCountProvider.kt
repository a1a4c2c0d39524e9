package app.prompt

/**
 * Page-count providers (rememberPagerState's pageCount); kind 24 is the media editor's pager
 * (PlatformHelpers.MiveRelContent): one page per editor tab, the six of EditorPagerContent (home
 * staging, sky replacement, wall painting, magic eraser, floor replacement, quick edit).
 */
class PageCountProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            24 -> 6
            else -> TODO("PageCountProvider kind $kind")
        }
}
