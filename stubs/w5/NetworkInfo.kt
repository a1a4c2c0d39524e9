// Stand-in for NetworkInfo of the Datadog Android SDK v2 (com.datadoghq:dd-sdk-android-core, not
// served), obfuscated w5.d_2: a = its connectivity (the unboxed enum ordinal, 1 = ethernet), as
// app.ui.support.ComposeUtils.isNotEthernet reads it.
package w5

class d_2(@JvmField val a: Int)
