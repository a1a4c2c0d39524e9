// Stand-in for an internal type of the Batch push SDK (com.batch.android:batch-sdk, not served;
// obfuscated as com.batch.android.c1.d): only passed along by app.dispatch.DispatchRunnable kind 28.
@file:Suppress("ClassName")

package com.batch.android.c1

class d_2
