// Stand-in for MaterialAttributes.resolve / resolveTypedValueOrThrow of Material Components
// (com.google.android.material, not served), as app.ui.helpers.AppHelpers calls them: a theme attribute's value.
package app.ui.attrs

import android.content.Context
import android.util.TypedValue

fun resolveAttribute(context: Context, attr: Int): TypedValue? {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attr, value, true)) value else null
}

fun resolveAttributeOrThrow(attr: Int, context: Context, errorMessageComponent: String?): TypedValue =
    resolveAttribute(context, attr) ?: throw IllegalArgumentException(
        "$errorMessageComponent requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme."
    )
