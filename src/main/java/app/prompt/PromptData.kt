package app.prompt

import uistate.NetworkBranding

/**
 * The subscription prompt sheet's data (app.model2.showPromptContent): the state
 * app.paywall.DetailViewModel builds, the network's logo (image) and colour (backgroundColor).
 */
typealias PromptData = NetworkBranding

val NetworkBranding.image: String get() = logoUrl

val NetworkBranding.backgroundColor get() = color
