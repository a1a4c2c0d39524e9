@file:Suppress("ClassName")

package com.google.android.material.datepicker

/**
 * R8-merged holder under material's datepicker package (not a material class): b is the object it
 * holds, read by app.util3.DataHolder (the JSON codec of its response converter, the context holder
 * of its client provider) and by network.adapter.ConverterFactory.
 */
open class h_2(@JvmField val b: Any?)
