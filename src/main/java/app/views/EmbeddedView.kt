package app.views

// The view ActionLambda case 4 hands to an AndroidView factory: a plain android.view.View.
typealias EmbeddedView = android.view.View
