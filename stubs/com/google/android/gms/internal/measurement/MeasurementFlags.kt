// Stands in for the phenotype flag holders of play-services-measurement (obfuscated there as zz*
// classes; not on this build's class path): each holder's `b` is its flag loader, each flag's a()
// gives its default value.
package com.google.android.gms.internal.measurement

class MeasurementFlag(private val value: Any) {
    fun a(): Any = value
}

class FlagLoader {
    fun get(): Any = this
}

object e4_2 { @JvmField val b = FlagLoader() }
object M3_2 { @JvmField val b = FlagLoader() }
object X2_2 { @JvmField val b = FlagLoader() }
object p3_2 { @JvmField val b = FlagLoader() }
object g4_2 { @JvmField val h = MeasurementFlag(false); @JvmField val c = MeasurementFlag(false) }
object O3_2 { @JvmField val a = MeasurementFlag(false) }
object Z2_2 { @JvmField val p = MeasurementFlag(0L); @JvmField val b0 = MeasurementFlag(0L); @JvmField val o = MeasurementFlag(0L) }
object r3_2 { @JvmField val b = MeasurementFlag(false) }
