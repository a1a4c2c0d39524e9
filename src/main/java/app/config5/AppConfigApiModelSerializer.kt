package app.config5

import Di.E_2
import Di.g0_2
import Di.t0_2
import F.o_2
import Fi.i_2

/**
 * Serializer for [AppConfigApiModel].
 */
object AppConfigApiModelSerializer : E_2 {

    /**
     * Eight elements, each registered with true. Their order fixes indices 0 to 7 in a(), b() and
     * c(), so reordering here means changing all three to match.
     */
    val descriptor: g0_2 =
        g0_2("com.cyvinor.realtors.core.network.models.app_config.AppConfigApiModel", this, 8).apply {
            m("app", true)
            m("latest_android_build", true)
            m("latest_android_version", true)
            m("market", true)
            m("account", true)
            m("settings", true)
            m("sdk_settings", true)
            m("app_uuid", true)
        }

    /**
     * Child serializers in element order: settings and sdk_settings use their own serializers, and
     * the other six use the string serializer.
     */
    override fun a(): Array<zi.a_2<*>> {
        val strSer = t0_2.a
        return arrayOf(
            Ai.a_2.b(strSer),
            Ai.a_2.b(strSer),
            Ai.a_2.b(strSer),
            Ai.a_2.b(strSer),
            Ai.a_2.b(strSer),
            Ai.a_2.b(AppConfigSettingsApiModelSerializer),
            Ai.a_2.b(AppConfigSdkSettingsApiModelSerializer),
            Ai.a_2.b(strSer)
        )
    }

    /**
     * Elements are read in whatever order C returns them until it returns -1; any other index
     * outside 0 to 7 throws i_2. Each element read sets its bit in index, so input with only app
     * and market gives 0x1 or 0x8 = 0x9.
     */
    override fun b(decoder: Ci.c_2): Any {
        val desc = descriptor
        val dec = decoder.m(desc)

        var index = 0
        // done stays true while elements remain to be read; -1 clears it and ends the loop.
        var done = true
        var app: String? = null
        var latestAndroidBuild: String? = null
        var latestAndroidVersion: String? = null
        var market: String? = null
        var account: String? = null
        var settings: AppConfigSettingsApiModel? = null
        var sdkSettings: AppConfigSdkSettingsApiModel? = null
        var appUuid: String? = null

        while (done) {
            when (val el = dec.C(desc)) {
                -1 -> done = false
                0 -> {
                    app = dec.g(desc, 0, t0_2.a, app) as String?
                    index = index or 0x1
                }
                1 -> {
                    latestAndroidBuild = dec.g(desc, 1, t0_2.a, latestAndroidBuild) as String?
                    index = index or 0x2
                }
                2 -> {
                    latestAndroidVersion = dec.g(desc, 2, t0_2.a, latestAndroidVersion) as String?
                    index = index or 0x4
                }
                3 -> {
                    market = dec.g(desc, 3, t0_2.a, market) as String?
                    index = index or 0x8
                }
                4 -> {
                    account = dec.g(desc, 4, t0_2.a, account) as String?
                    index = index or 0x10
                }
                5 -> {
                    settings = dec.g(desc, 5, AppConfigSettingsApiModelSerializer, settings) as AppConfigSettingsApiModel?
                    index = index or 0x20
                }
                6 -> {
                    sdkSettings = dec.g(desc, 6, AppConfigSdkSettingsApiModelSerializer, sdkSettings) as AppConfigSdkSettingsApiModel?
                    index = index or 0x40
                }
                7 -> {
                    appUuid = dec.g(desc, 7, t0_2.a, appUuid) as String?
                    index = index or 0x80
                }
                else -> throw i_2(el)
            }
        }
        // dec.a runs only after the loop ends on -1; a thrown i_2 skips it.
        dec.a(desc)
        return AppConfigApiModel(index, app, latestAndroidBuild, latestAndroidVersion, market, account, settings, sdkSettings, appUuid)
    }

    /**
     * A field is written when b(desc) returns true or the value is non-null. Otherwise a null
     * field is left out of the output. Fields are written in element order 0 to 7.
     */
    override fun c(encoder: o_2, value: Any) {
        var idx: Int
        var flag: Boolean
        val v = value as AppConfigApiModel
        val desc = descriptor
        val enc = encoder.M(desc)
        flag = enc.b(desc)
        if (flag || v.app != null) {
            idx = 0
            enc.c(desc, idx, t0_2.a, v.app)
        }
        flag = enc.b(desc)
        if (flag || v.latestAndroidBuild != null) {
            idx = 1
            enc.c(desc, idx, t0_2.a, v.latestAndroidBuild)
        }
        flag = enc.b(desc)
        if (flag || v.latestAndroidVersion != null) {
            idx = 2
            enc.c(desc, idx, t0_2.a, v.latestAndroidVersion)
        }
        flag = enc.b(desc)
        if (flag || v.market != null) {
            idx = 3
            enc.c(desc, idx, t0_2.a, v.market)
        }
        flag = enc.b(desc)
        if (flag || v.account != null) {
            idx = 4
            enc.c(desc, idx, t0_2.a, v.account)
        }
        flag = enc.b(desc)
        if (flag || v.settings != null) {
            idx = 5
            enc.c(desc, idx, AppConfigSettingsApiModelSerializer, v.settings)
        }
        flag = enc.b(desc)
        if (flag || v.sdkSettings != null) {
            idx = 6
            enc.c(desc, idx, AppConfigSdkSettingsApiModelSerializer, v.sdkSettings)
        }
        flag = enc.b(desc)
        if (flag || v.appUuid != null) {
            idx = 7
            enc.c(desc, idx, t0_2.a, v.appUuid)
        }
        enc.a(desc)
    }

    override fun d(): Bi.g_2 = descriptor
}
