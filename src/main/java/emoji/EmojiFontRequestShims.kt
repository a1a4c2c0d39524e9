package emoji

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import imaging.SignatureReader

// androidx.emoji2's default config pieces under the names AbstractClientBase.createEmojiFontRequest uses.

/** The emoji config that loads the font through a font request (FontRequestEmojiCompatConfig). */
typealias FontRequestConfig = FontRequestEmojiCompatConfig

/** The config's font loader: the context and the font request it asks the provider with. */
class FontRequestLoader(val context: Context, val request: FontRequest)

fun FontRequestConfig(loader: FontRequestLoader): FontRequestConfig = FontRequestEmojiCompatConfig(loader.context, loader.request)

/** The provider's signatures from API 28 on: its signing certificates (DefaultEmojiCompatConfigHelper_API28). */
class SignatureReaderApi28(kind: Int) : SignatureReader(kind) {
    @Suppress("DEPRECATION")
    override fun getSigningSignatures(packageManager: PackageManager, providerPackage: String): Array<Signature> =
        packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo!!.apkContentsSigners
}
