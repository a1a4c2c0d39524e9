package app.lottie

// Lottie's composition and drawable under the names AbstractStreamDecoder.LottieAnimation uses.

typealias AnimationComposition = com.airbnb.lottie.LottieComposition
typealias AnimationDrawable = com.airbnb.lottie.LottieDrawable
