/*
 * Exposes device and OS properties as zero-argument functions: each companion instance carries a
 * kind code, and invoke reads the matching system property or Build field only when it is called.
 */
package device.info

import android.os.Build
import java.util.Locale

public class DeviceInfo(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> System.getProperty("os.arch") ?: "unknown"
            // Only a lowercase first letter is title-cased with US rules, e.g. "samsung" becomes
            // "Samsung".
            1 -> Build.BRAND.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
            }
            2 -> Build.ID
            3 -> Build.MODEL
            else -> Build.VERSION.RELEASE
        }

    companion object {
        public val DEVICE_MODEL: DeviceInfo
        public val BUILD_ID: DeviceInfo
        public val DEVICE_BRAND: DeviceInfo
        public val OS_ARCH: DeviceInfo
        public val OS_RELEASE: DeviceInfo

        init {
            DEVICE_MODEL = DeviceInfo(3)
            BUILD_ID = DeviceInfo(2)
            DEVICE_BRAND = DeviceInfo(1)
            OS_ARCH = DeviceInfo(0)
            OS_RELEASE = DeviceInfo(4)
        }
    }
}
