package app.anim.content

// Lottie's com.airbnb.lottie.animation.content TrimPathContent as app.http.PathBuilder reads it.

typealias TrimPath = com.airbnb.lottie.animation.content.TrimPathContent
