package uistate

import androidx.compose.ui.graphics.Color

/**
 * The network workspace's branding on the subscription screen: its logo URL and colour.
 */
data class NetworkBranding(val logoUrl: String, val color: Color)
