/*
 * Turns a pair of an optional network and a master site URL into NetworkBranding, which holds a
 * logo URL and a color.
 */
package app.paywall

import androidx.compose.ui.graphics.Color
import app.theme.compose.ColorPalette
import logging.AppLogger
import app.workspace.WorkspaceNetworkDomainModel
import uistate.NetworkBranding

/**
 * Builds the resized logo URL and the parsed color of a network.
 */
class ResolveBrandColorLambda : suspend (Pair<WorkspaceNetworkDomainModel?, String>) -> NetworkBranding {
    override suspend fun invoke(networkPair: Pair<WorkspaceNetworkDomainModel?, String>): NetworkBranding {
        val (currentNetwork, masterSiteUrl) = networkPair
        // With a null network or a null logo, the URL is just the master site URL followed
        // directly by the resize query.
        val brandUrl = masterSiteUrl + (currentNetwork?.logoUrl ?: "") + "?twic=v1/resize=500"
        // parseColor throws on text it cannot read, such as "#12345" with five digits. The catch
        // logs the raw value and falls back to the primary color, the same one used when the
        // network or its color is null.
        val brandColor = try {
            currentNetwork?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: ColorPalette.primary
        } catch (e: Exception) {
            AppLogger.error("BillingSubscriptionNetworkViewModel - Error parsing network color: ${currentNetwork?.color}")
            ColorPalette.primary
        }
        return NetworkBranding(brandUrl, brandColor)
    }
}
