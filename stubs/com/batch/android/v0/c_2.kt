// Stand-in for an internal type of the Batch push SDK (com.batch.android:batch-sdk, not served;
// obfuscated as com.batch.android.v0.c): only passed along by app.dispatch.DispatchRunnable's last kind.
@file:Suppress("ClassName")

package com.batch.android.v0

class c_2
