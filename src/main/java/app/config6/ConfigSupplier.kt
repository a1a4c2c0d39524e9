/*
 * Builds one of two environment values on demand, chosen by the integer kind fixed at
 * construction. Kind 0 yields an EnvironmentConfig from the device's Android release string and
 * SDK level. Any other kind yields the network base-URL model. For each URL,
 * BuildEnvironmentProvider.selectUrl picks one of two hosts from owner.environment(), and the
 * result goes to backendUrl with a path segment such as "cdn/". The environment is read once per
 * URL, not once per call.
 */
package app.config6

import android.os.Build
import app.environment.BuildType
import app.environment.EnvironmentConfig
import app.environment.EnvironmentNetworkBaseUrlsDomainModel

/**
 * Implements () -> Any, so callers get an untyped result and must cast it to the type that matches
 * the kind they passed.
 */
internal class ConfigSupplier(
    private val owner: BuildEnvironmentProvider,
    private val kind: Int,
) : () -> Any {
    /**
     * Nothing is cached, so each call builds a new object and rereads the device build values or
     * the owner's environment.
     */
    override fun invoke(): Any {
        // Only 0 selects the device config; every other value, including negatives and 1, falls
        // through to the URL model.
        return when (kind) {
            0 -> {
                val buildType = BuildType.RELEASE
                // Both values are read from android.os.Build at call time.
                EnvironmentConfig(Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
            }
            else -> EnvironmentNetworkBaseUrlsDomainModel(
                mediaCdnUrl = backendUrl("cdn/", BuildEnvironmentProvider.selectUrl(
                    owner.environment(),
                    "https://cdn.company.example/",
                    "https://cdn.preprod.company.example/",
                )),
                mediaCdnWatermarkUrl = backendUrl("cdn-watermark/", BuildEnvironmentProvider.selectUrl(
                    owner.environment(),
                    "https://cdn.company.example/e6ce06k1d9/",
                    "https://cdn.preprod.company.example/wtkd/",
                )),
                mobileUrl = backendUrl("pages/", BuildEnvironmentProvider.selectUrl(
                    owner.environment(),
                    "https://mobile.app.company.example/",
                    "https://mobile.preprod.app.company.example/",
                )),
                suiteUrl = backendUrl("suite/", BuildEnvironmentProvider.selectUrl(
                    owner.environment(),
                    "https://api.app.company.example/",
                    "https://api.preprod.app.company.example/",
                )),
                uamUrl = backendUrl("uam/", BuildEnvironmentProvider.selectUrl(
                    owner.environment(),
                    "https://auth.uam.company.example/",
                    "https://auth.pp.uam.company.example/",
                )),
                uploadUrl = backendUrl("upload/", BuildEnvironmentProvider.selectUrl(
                    owner.environment(),
                    "https://upload.company.example/",
                    "https://upload.preprod.company.example/",
                )),
                miveRelV2Url = backendUrl("ai/v1/", BuildEnvironmentProvider.selectUrl(
                    owner.environment(),
                    "https://ai.product.example/v1/",
                    "https://ai.preprod.product.example/v1/",
                )),
                descriptionUrl = backendUrl("description/", BuildEnvironmentProvider.selectUrl(
                    owner.environment(),
                    "https://lg.product.example",
                    "https://lg.preprod.product.example",
                )),
            )
        }
    }
}
