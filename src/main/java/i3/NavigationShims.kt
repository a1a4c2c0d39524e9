@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package i3

// Obfuscated names of androidx.navigation (runtime, common) types as the first commit names them.

typealias s_2 = androidx.navigation.NavController
typealias K_2 = androidx.navigation.NavHostController
typealias l_2 = androidx.navigation.NavBackStackEntry
typealias G_2 = androidx.navigation.NavGraph
typealias N_2 = androidx.navigation.NavOptions
