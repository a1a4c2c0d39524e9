package imaging

import android.content.pm.PackageManager
import android.content.pm.Signature

/** The emoji font provider's signatures before API 28 (emoji2's DefaultEmojiCompatConfigHelper). */
open class SignatureReader(@JvmField val kind: Int) {
    @Suppress("DEPRECATION")
    open fun getSigningSignatures(packageManager: PackageManager, providerPackage: String): Array<Signature> =
        packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures!!
}
