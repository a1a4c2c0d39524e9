package app.settings.ui

/**
 * The licence card button: upgrade during the free trial (tracked as "Upgrade Free Trial CTA
 * Clicked") or manage the subscription ("Manage CTA Clicked"). The order is the tracking order.
 */
internal enum class LicenceButtonType {
    UPGRADE,
    MANAGE
}
