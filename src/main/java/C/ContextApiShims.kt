package C

import android.content.Context

// C.g_2 = R8 outline of the API 34 Context calls: c = getDeviceId, a = createDeviceContext.
object g_2 {
    @JvmStatic
    fun c(context: Context): Int = context.deviceId

    @JvmStatic
    fun a(context: Context, deviceId: Int): Context = context.createDeviceContext(deviceId)
}
