@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package lambdas

// Readable renames of androidx.compose.runtime.internal ComposableLambda (see V0) used by the first commit.

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, true, block). */
object LambdaFactory {
    @JvmStatic fun composable(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = V0.g_2.b(key, block, composer)
}

/** rememberComposableLambda(key, true, block). */
object ComposableLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = V0.g_2.b(key, block, composer)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = V0.g_2.b(key, block, composer)
}

/** ComposableLambdaImpl (V0.f_2) under the name the first commit's slot lambdas use (app.ui.compose2's restart lambdas). */
typealias ComposableBlock = ComposableLambda
