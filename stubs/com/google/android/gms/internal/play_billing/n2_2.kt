// Stand-in for an obfuscated internal class of Play Billing (com.google.android.gms.internal.play_billing,
// its R8 name n2 is not in the served billing 7.1.1 jar), as app/settings/SettingsParser.apply calls it:
// only its b() is read.
package com.google.android.gms.internal.play_billing

abstract class n2_2 {
    abstract fun b(): Any?
}
