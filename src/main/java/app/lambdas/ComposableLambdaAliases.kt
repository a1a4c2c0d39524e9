@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package app.lambdas

// Readable renames of rememberComposableLambda (see V0.g_2) used by the first commit.

/** rememberComposableLambda(key, true, block). */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = V0.g_2.b(key, block, composer)
}

/** rememberComposableLambda(key, true, block). */
object Lambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = V0.g_2.b(key, block, composer)
}
