package app.http

// Readable rename of okhttp3.internal Util functions used by the first commit.

object HttpUtil {
    @JvmStatic fun format(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)
    @JvmStatic fun isSensitiveHeader(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}

// retrofit2's Call / Callback / Response as DefaultCallAdapterFactory.ExecutorCallbackCall's
// posted callbacks (app.dispatch.DispatchRunnable kinds 12 and 13) read them
typealias Call = retrofit2.Call<Any?>
typealias Callback = retrofit2.Callback<Any?>
typealias Response = retrofit2.Response<Any?>

// camera-core's config types (androidx.camera.core.impl), as crashlytics.support.CrashlyticsWrapper
// names them: Config, OptionsBundle and ReadableConfig.
typealias Config = androidx.camera.core.impl.Config
typealias ConfigBundle = androidx.camera.core.impl.OptionsBundle
typealias ConfigSource = androidx.camera.core.impl.ReadableConfig
