package ui

/** The paywall was closed. */
data object PaywallCloseEvent : PaywallEvent
