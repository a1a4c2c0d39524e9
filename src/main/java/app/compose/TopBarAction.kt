package app.compose

/** A drawable resource shown as an icon. */
class DrawableIcon(val resId: Int)

/** An action of a top bar (toolbar.Toolbar): its click, its kind, its tint and its icon. */
class TopBarAction(val onClick: Function0<*>, val kind: Int, val tint: Long, val icon: DrawableIcon)

/** The app's name for the font weight choice of AppText. */
typealias TextWeight = FontVariantChoice
