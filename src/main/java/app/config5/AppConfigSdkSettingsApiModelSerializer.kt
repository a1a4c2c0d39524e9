package app.config5

import Di.E_2
import Di.g0_2
import Di.t0_2
import F.o_2
import Fi.i_2

/**
 * Serializer for [AppConfigSdkSettingsApiModel].
 */
object AppConfigSdkSettingsApiModelSerializer : E_2 {

    /**
     * Two elements; the indices 0 and 1 in b() and c() follow this order.
     */
    val descriptor: g0_2 =
        g0_2("com.cyvinor.realtors.core.network.models.app_config.AppConfigSdkSettingsApiModel", this, 2).apply {
            m("settings_url", true)
            m("callback_url", true)
        }

    override fun a(): Array<zi.a_2<*>> {
        val strSer = t0_2.a
        return arrayOf(
            Ai.a_2.b(strSer),
            Ai.a_2.b(strSer)
        )
    }

    /**
     * An element that never appears leaves its bit clear. For example, input with only
     * callback_url gives index 0x2, so settingsUrl stays null. Any index other than 0, 1 or -1
     * throws i_2.
     */
    override fun b(decoder: Ci.c_2): Any {
        val desc = descriptor
        val dec = decoder.m(desc)

        var index = 0
        var done = true
        var settingsUrl: String? = null
        var callbackUrl: String? = null

        while (done) {
            when (val el = dec.C(desc)) {
                -1 -> done = false
                0 -> {
                    settingsUrl = dec.g(desc, 0, t0_2.a, settingsUrl) as String?
                    index = index or 0x1
                }
                1 -> {
                    callbackUrl = dec.g(desc, 1, t0_2.a, callbackUrl) as String?
                    index = index or 0x2
                }
                else -> throw i_2(el)
            }
        }
        dec.a(desc)
        // Here seen is the constructor's second argument, between the two URLs, not the first as
        // in the other models.
        return AppConfigSdkSettingsApiModel(settingsUrl, index, callbackUrl)
    }

    /**
     * Same rule as the other models: a null field is skipped unless b(desc) returns true.
     */
    override fun c(encoder: o_2, value: Any) {
        var idx: Int
        var flag: Boolean
        val v = value as AppConfigSdkSettingsApiModel
        val desc = descriptor
        val enc = encoder.M(desc)
        flag = enc.b(desc)
        if (flag || v.settingsUrl != null) {
            idx = 0
            enc.c(desc, idx, t0_2.a, v.settingsUrl)
        }
        flag = enc.b(desc)
        if (flag || v.callbackUrl != null) {
            idx = 1
            enc.c(desc, idx, t0_2.a, v.callbackUrl)
        }
        enc.a(desc)
    }

    override fun d(): Bi.g_2 = descriptor
}
