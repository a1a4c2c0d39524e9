@file:Suppress("ClassName")

package o0

// Obfuscated androidx.compose.foundation names as the first commit calls them: e0_2 = Indication
// (what LocalIndication provides).
typealias e0_2 = androidx.compose.foundation.Indication
