// app.insets = androidx.core.graphics.Insets (the bounds of a WindowInsetsAnimationCompat).
package app.insets

typealias InsetValues = androidx.core.graphics.Insets
