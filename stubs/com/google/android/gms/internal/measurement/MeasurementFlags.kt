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

// Holders and flags read by app/util2/MediaHelper and SystemHelper.
object H3_2 { @JvmField val b = FlagLoader() }
object J3_2 { @JvmField val a = MeasurementFlag(false) }
object Y3_2 { @JvmField val b = FlagLoader() }
object a4_2 { @JvmField val e = MeasurementFlag(0L); @JvmField val f = MeasurementFlag("") }
object l4_2 { @JvmField val b = FlagLoader() }
object n4_2 { @JvmField val e = MeasurementFlag(false) }
object S2_2 { @JvmField val b = FlagLoader() }
object T2_2 { @JvmField val a = MeasurementFlag(false) }
object i3_2 { @JvmField val b = FlagLoader() }
object k3_2 { @JvmField val c = MeasurementFlag(false) }
object v3_2 { @JvmField val b = FlagLoader() }
object x3_2 { @JvmField val a = MeasurementFlag(false) }
val Z2_2.Q get() = MeasurementFlag(0L)
val Z2_2.P get() = MeasurementFlag(0L)
val Z2_2.K get() = MeasurementFlag("")
val Z2_2.x get() = MeasurementFlag(0L)
val Z2_2.I get() = MeasurementFlag("")
val Z2_2.Z get() = MeasurementFlag(0L)
val g4_2.b get() = MeasurementFlag(false)

// Counter bumped by app/core/PendingTask kind 0.
object Q1_2 { @JvmField val i = java.util.concurrent.atomic.AtomicInteger() }

// Flags read by app/upload/media/ProfileInstallerCallback.getFlagValue.
val g4_2.a get() = MeasurementFlag(false)
val k3_2.a get() = MeasurementFlag(false)
@get:JvmName("getLowerB")
val Z2_2.b get() = MeasurementFlag(0L)
val Z2_2.m get() = MeasurementFlag(0L)
val Z2_2.n get() = MeasurementFlag(0L)
val Z2_2.c get() = MeasurementFlag(false)
val Z2_2.E get() = MeasurementFlag("")
// Holders and flags read by app/settings SettingsParser and FlagProvider and app/util2/ImageHelper.
object o3_2 { @JvmField val b = FlagLoader() }
object q3_2 { @JvmField val b = MeasurementFlag(false) }
object d3_2 { @JvmField val b = FlagLoader() }
object f3_2 { @JvmField val a = MeasurementFlag(false); @JvmField val d = MeasurementFlag(false) }
object S3_2 { @JvmField val b = FlagLoader() }
object U3_2 { @JvmField val a = MeasurementFlag(false) }
object k4_2 { @JvmField val b = FlagLoader() }
object m4_2 { @JvmField val a = MeasurementFlag(false) }
object T3_2 { @JvmField val b = FlagLoader() }
object V3_2 { @JvmField val a = MeasurementFlag(false) }
object N3_2 { @JvmField val b = FlagLoader() }
object P3_2 { @JvmField val a = MeasurementFlag(false) }
object G3_2 { @JvmField val b = FlagLoader() }
object I3_2 { @JvmField val a = MeasurementFlag(false) }
object Z3_2 { @JvmField val b = FlagLoader() }
object b4_2 { @JvmField val a = MeasurementFlag(false) }
val Z2_2.F get() = MeasurementFlag(0L)
val Z2_2.A get() = MeasurementFlag("")
val Z2_2.h get() = MeasurementFlag(0L)
val Z2_2.G get() = MeasurementFlag("")
val Z2_2.B get() = MeasurementFlag(0L)
val Z2_2.D get() = MeasurementFlag(0L)
@get:JvmName("getLowerG")
val Z2_2.g get() = MeasurementFlag("")
val g4_2.f get() = MeasurementFlag(false)
val g4_2.k get() = MeasurementFlag(false)
val x3_2.c get() = MeasurementFlag(false)
val a4_2.b get() = MeasurementFlag(0L)
val n4_2.a get() = MeasurementFlag(false)
