package we

// we.r_2 = the state app.paywall.DetailViewModel builds (ResolveBrandColorLambda): the network's
// logo and colour, which the subscription prompt sheet (app.share.ComposeContentFunction branch 4) draws.
typealias r_2 = uistate.NetworkBranding
