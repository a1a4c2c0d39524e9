package l4

// Obfuscated lottie-compose names as app.share.DeferredTask (kind 1, the progress of a
// LottieAnimation read from its state) uses them: h_2 = LottieAnimationState.
typealias h_2 = com.airbnb.lottie.compose.LottieAnimationState
