/*
 * Writes and reads AnglesEntityModel as two integer elements, angleX at index 0 and angleY at
 * index 1, using kotlinx.serialization's Encoder and a matching decoder. The descriptor fixes that
 * element order. childSerializers lists one serializer per element in the same order, and
 * serialize and deserialize use the same indexes.
 */
package media.entity

import Bi.g_2
import Ci.C
import Ci.M
import Ci.a
import Ci.c_2
import Ci.d0
import Ci.m
import Ci.y
import Di.E_2
import Di.L_2
import Di.g0_2
import Di.m
import kotlinx.serialization.encoding.Encoder
import Fi.i_2

public object AnglesEntityModelSerializer : E_2<AnglesEntityModel> {
    override val descriptor: g_2 = g0_2(
        "com.example.realtors.core.persistence.dao.entities.media.AnglesEntityModel",
        this,
        2
    ).apply {
        m("angleX", false)
        m("angleY", false)
    }


    override fun childSerializers(): Array<zi.a_2<*>> = arrayOf(
        L_2.a,
        L_2.a
    )

    override fun deserialize(decoder: c_2): AnglesEntityModel {
        val serialDesc = descriptor
        var bitMask0 = 0
        var local0: Int = 0
        var local1: Int = 0
        var input: Ci.a_2 = decoder.m(serialDesc)
        var readAll: Boolean = true
        // Reads indexes until -1 comes back. Each field read sets its own bit, 1 for angleX and 2
        // for angleY, so input holding only angleY gives bitMask0 2 and angleX 0. A repeated index
        // overwrites the earlier value, and an unknown index throws i_2.
        while (readAll) {
            val index = input.C(serialDesc)
            when (index) {
                -1 -> readAll = false
                0 -> {
                    local0 = input.y(
                        serialDesc,
                        0
                    )
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.y(
                        serialDesc,
                        1
                    )
                    bitMask0 = bitMask0 or 2
                }
                else -> throw i_2(index)
            }
        }

        // Runs once after the loop, on the same descriptor that opened input.
        input.a(serialDesc)
        return AnglesEntityModel(
            bitMask0,
            local0,
            local1
        )
    }

    override fun serialize(encoder: Encoder, value: AnglesEntityModel) {
        val serialDesc = descriptor
        val output = encoder.M(serialDesc)
        output.d0(
            0,
            value.angleX,
            serialDesc
        )
        output.d0(
            1,
            value.angleY,
            serialDesc
        )
        output.a(serialDesc)
    }

    fun d(): g_2 = descriptor
}
