package app.state2

import Bi.g_2
import Ci.c_2
import Di.k0_2
import F.o_2
import G.f_2
import serialization.a_2
import java.util.Date

object DateSerializer : a_2<Date> {
    val descriptor: k0_2 = f_2.i("Date")

    override fun d(): g_2 {
        return descriptor
    }

    override fun b(decoder: c_2): Date {
        // Must match the encoding pattern exactly, or stored dates fail to parse.
        return o_2.z0(decoder.w(), "yyyy-MM-dd'T'HH:mm:ssXXX")
    }

    override fun c(encoder: o_2, value: Date) {
        encoder.j0(o_2.Q("yyyy-MM-dd'T'HH:mm:ssXXX", value))
    }
}
