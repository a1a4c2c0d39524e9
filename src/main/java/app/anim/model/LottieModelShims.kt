package app.anim.model

// Lottie's com.airbnb.lottie.value.Keyframe as app.http.PathBuilder names it.

typealias Frame = com.airbnb.lottie.value.Keyframe<*>
