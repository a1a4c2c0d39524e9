/*
 * Groups eight base URL strings into one immutable value with data-class equality, hashing and
 * copy.
 */
package app.environment

public data class EnvironmentNetworkBaseUrlsDomainModel(
    public val mediaCdnUrl: String,
    public val mediaCdnWatermarkUrl: String,
    public val mobileUrl: String,
    public val suiteUrl: String,
    public val uamUrl: String,
    public val uploadUrl: String,
    public val miveRelV2Url: String,
    public val descriptionUrl: String,
)
