// Stand-in for an internal class of the Batch push SDK (com.batch.android:batch-sdk, not served; the
// SDK ships obfuscated as com.batch.android.p.f): the static b(f, d, String) that
// app.dispatch.DispatchRunnable kind 28 posts. What it does inside Batch can't be read from this
// project; without Batch's servers there is nothing for it to send.
@file:Suppress("ClassName")

package com.batch.android.p

import com.batch.android.c1.d_2

class f_2 {
    companion object {
        @JvmStatic
        fun b(target: f_2, data: d_2?, value: String?) {
        }
    }
}
