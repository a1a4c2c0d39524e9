@file:Suppress("ClassName", "FunctionName")

package N1

// N1 = androidx.compose.ui.text.input under R8 names, as app.common.util.SharedUtilsKt calls it.

/** B_2 = TextFieldValue; B_2(text, mask, selection) its $default constructor (selection = packed TextRange). */
typealias B_2 = androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNUSED_PARAMETER")
fun B_2(text: String, defaultsMask: Int, selection: Long): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(
        text, androidx.compose.ui.text.TextRange((selection shr 32).toInt(), selection.toInt())
    )
