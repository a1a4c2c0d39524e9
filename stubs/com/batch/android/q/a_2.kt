// Stand-in for an internal class of the Batch push SDK (com.batch.android:batch-sdk, not served; the
// SDK ships obfuscated as com.batch.android.q.a): the static a(a, Context, c) that
// app.dispatch.DispatchRunnable's last kind posts. What it does inside Batch can't be read from this
// project; without Batch's servers there is nothing for it to send.
@file:Suppress("ClassName")

package com.batch.android.q

import android.content.Context
import com.batch.android.v0.c_2

class a_2 {
    companion object {
        @JvmStatic
        fun a(target: a_2, context: Context?, data: c_2?) {
        }
    }
}
