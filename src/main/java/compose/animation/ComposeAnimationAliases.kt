@file:Suppress("unused")

package compose.animation

// Readable rename of androidx.compose.animation used by the first commit (ContactActionContent).

typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope
