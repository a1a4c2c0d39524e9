@file:Suppress("ClassName", "unused")

package Q7

// NavigatorProvider.getNameForNavigator as NavRouteLambda calls it (u0_2.V): the navigator's
// @Navigator.Name.

import androidx.navigation.Navigator

fun u0_2.V(navigatorClass: Class<*>): String =
    requireNotNull(navigatorClass.getAnnotation(Navigator.Name::class.java)) {
        "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
    }.value
