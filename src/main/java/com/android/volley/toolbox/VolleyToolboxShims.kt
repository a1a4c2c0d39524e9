package com.android.volley.toolbox

// Obfuscated names of com.android.volley.toolbox (Volley): a_2 = ByteArrayPool,
// i_2 = PoolingByteArrayOutputStream.
typealias a_2 = ByteArrayPool

typealias i_2 = PoolingByteArrayOutputStream
