@file:Suppress("ClassName", "unused")

package i8

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallationsApi

// Obfuscated names of Firebase Installations (firebase-installations-interop) as the first commit
// calls them: d_2 = FirebaseInstallationsApi, c_2 = its implementation (the API is all it uses),
// c() = getId().
typealias d_2 = FirebaseInstallationsApi

typealias c_2 = FirebaseInstallationsApi

fun FirebaseInstallationsApi.c(): Task<String> = id
