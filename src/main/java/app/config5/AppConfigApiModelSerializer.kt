/*
 * Reads and writes AppConfigApiModel through the kotlinx.serialization encoder and decoder API.
 * The descriptor fixes eight optional elements at indexes 0 to 7, and childSerializers,
 * deserialize and serialize all address fields by those same indexes. deserialize collects a
 * bitmask of the elements it saw and passes it to the model's secondary constructor. serialize
 * writes each field that is non-null, or that the format wants even at its default. Nested
 * settings go through AppConfigSettingsApiModelSerializer and
 * AppConfigSdkSettingsApiModelSerializer.
 */
package app.config5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import Di.t0_2
import Fi.i_2

/**
 * Serializer for [AppConfigApiModel].
 */
object AppConfigApiModelSerializer : GeneratedSerializer<Any> {

    /**
     * The count 8 must equal the number of addElement calls below and the number of index branches
     * in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.app_config.AppConfigApiModel", this, 8).apply {
            // The true flag marks each element optional, so input may omit any key. The call order
            // sets the index, so moving a line here without moving the matching branches would
            // store values into the wrong fields.
            addElement("app", true)
            addElement("latest_android_build", true)
            addElement("latest_android_version", true)
            addElement("market", true)
            addElement("account", true)
            addElement("settings", true)
            addElement("sdk_settings", true)
            addElement("app_uuid", true)
        }

    /**
     * Returns one serializer per element in descriptor order, each wrapped by Ai.a_2.b. Slots 5
     * and 6 are the nested model serializers, and the others reuse t0_2.a.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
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

    override fun deserialize(decoder: Decoder): Any {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)

        // Despite its name, index is a bitmask with bit 1 shl n set once element n is read; input
        // holding only app and market gives 0x1 or 0x8 = 0x9.
        var index = 0
        var done = true
        var app: String? = null
        var latestAndroidBuild: String? = null
        var latestAndroidVersion: String? = null
        var market: String? = null
        var account: String? = null
        var settings: AppConfigSettingsApiModel? = null
        var sdkSettings: AppConfigSdkSettingsApiModel? = null
        var appUuid: String? = null

        // Elements arrive in the order the decoder yields them, and -1 ends the loop. A key read
        // twice runs its branch again and replaces the earlier value.
        while (done) {
            when (val el = dec.decodeElementIndex(desc)) {
                -1 -> done = false
                0 -> {
                    app = dec.decodeNullableSerializableElement(desc, 0, t0_2.a, app) as String?
                    index = index or 0x1
                }
                1 -> {
                    latestAndroidBuild = dec.decodeNullableSerializableElement(desc, 1, t0_2.a, latestAndroidBuild) as String?
                    index = index or 0x2
                }
                2 -> {
                    latestAndroidVersion = dec.decodeNullableSerializableElement(desc, 2, t0_2.a, latestAndroidVersion) as String?
                    index = index or 0x4
                }
                3 -> {
                    market = dec.decodeNullableSerializableElement(desc, 3, t0_2.a, market) as String?
                    index = index or 0x8
                }
                4 -> {
                    account = dec.decodeNullableSerializableElement(desc, 4, t0_2.a, account) as String?
                    index = index or 0x10
                }
                5 -> {
                    settings = dec.decodeNullableSerializableElement(desc, 5, AppConfigSettingsApiModelSerializer, settings) as AppConfigSettingsApiModel?
                    index = index or 0x20
                }
                6 -> {
                    sdkSettings = dec.decodeNullableSerializableElement(desc, 6, AppConfigSdkSettingsApiModelSerializer, sdkSettings) as AppConfigSdkSettingsApiModel?
                    index = index or 0x40
                }
                7 -> {
                    appUuid = dec.decodeNullableSerializableElement(desc, 7, t0_2.a, appUuid) as String?
                    index = index or 0x80
                }
                else -> throw i_2(el)
            }
        }
        dec.endStructure(desc)
        // With mask 0x9 the constructor keeps app and market and nulls the rest, which are already
        // null here because each var starts null.
        return AppConfigApiModel(index, app, latestAndroidBuild, latestAndroidVersion, market, account, settings, sdkSettings, appUuid)
    }

    /**
     * value is cast to AppConfigApiModel, so any other type throws ClassCastException before
     * anything is written.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        var idx: Int
        var flag: Boolean
        val v = value as AppConfigApiModel
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        // A field is skipped when it is null and shouldEncodeElementDefault is false, so a null
        // field is left out rather than written as an explicit null. The same check repeats for
        // indexes 1 to 7.
        flag = enc.shouldEncodeElementDefault(desc, 0)
        if (flag || v.app != null) {
            idx = 0
            enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.app)
        }
        flag = enc.shouldEncodeElementDefault(desc, 1)
        if (flag || v.latestAndroidBuild != null) {
            idx = 1
            enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.latestAndroidBuild)
        }
        flag = enc.shouldEncodeElementDefault(desc, 2)
        if (flag || v.latestAndroidVersion != null) {
            idx = 2
            enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.latestAndroidVersion)
        }
        flag = enc.shouldEncodeElementDefault(desc, 3)
        if (flag || v.market != null) {
            idx = 3
            enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.market)
        }
        flag = enc.shouldEncodeElementDefault(desc, 4)
        if (flag || v.account != null) {
            idx = 4
            enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.account)
        }
        flag = enc.shouldEncodeElementDefault(desc, 5)
        if (flag || v.settings != null) {
            idx = 5
            enc.encodeNullableSerializableElement(desc, idx, AppConfigSettingsApiModelSerializer, v.settings)
        }
        flag = enc.shouldEncodeElementDefault(desc, 6)
        if (flag || v.sdkSettings != null) {
            idx = 6
            enc.encodeNullableSerializableElement(desc, idx, AppConfigSdkSettingsApiModelSerializer, v.sdkSettings)
        }
        flag = enc.shouldEncodeElementDefault(desc, 7)
        if (flag || v.appUuid != null) {
            idx = 7
            enc.encodeNullableSerializableElement(desc, idx, t0_2.a, v.appUuid)
        }
        enc.endStructure(desc)
    }
}
