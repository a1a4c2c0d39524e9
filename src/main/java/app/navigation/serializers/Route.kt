package app.navigation.serializers

/**
 * Marker of every navigation destination; each route object or class under
 * com.cyvinor.realtors.core.navigation.routes implements it, and NavigateToRoute carries one.
 */
interface Route
