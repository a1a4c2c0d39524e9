@file:Suppress("ClassName")

package androidx.lifecycle

/**
 * g0_2: an R8-merged class under androidx.lifecycle (kind, a, b, c), as network.adapter.ConverterFactory
 * builds it (kind 10) and app.util3.DataHolder's cancelScheduled reads a scheduled one: b the
 * ScheduledFuture, c the AtomicBoolean cancel flag.
 */
open class g0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
