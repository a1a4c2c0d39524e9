@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName")

package B0

// More of B0 = androidx.compose.foundation.text, as app.common.util.SharedUtilsKt's number field
// calls it: w0_2 = KeyboardOptions, v0_2 = KeyboardActions, r_2.a = BasicTextField(TextFieldValue).

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

typealias w0_2 = KeyboardOptions
typealias v0_2 = KeyboardActions

/**
 * KeyboardOptions(keyboardType, imeAction)$default, the two as Compose's int values (3 = Number, 7 = Done),
 * picked from the public constants (their constructors are internal): a value class hashes as its value.
 */
@Suppress("UNUSED_PARAMETER")
fun w0_2(keyboardType: Int, imeAction: Int, defaultsMask: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = listOf(
            KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
        ).first { it.hashCode() == keyboardType },
        imeAction = listOf(
            ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done,
        ).first { it.hashCode() == imeAction },
    )

/** KeyboardActions(onDone)$default. */
@Suppress("UNUSED_PARAMETER")
fun v0_2(onDone: Function1<*, *>, defaultsMask: Int): KeyboardActions =
    KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)

/** BasicTextFieldKt. */
object r_2 {
    /**
     * BasicTextField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, decorationBox); 0 max/min lines and nulls take the defaults.
     */
    @JvmStatic fun a(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, decorationBox: Any,
        composer: Composer, changed: Int
    ) = composer.runComposable {
        BasicTextField(
            value = value,
            onValueChange = onValueChange as (TextFieldValue) -> Unit,
            modifier = modifier,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = if (singleLine || maxLines <= 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (minLines <= 0) 1 else minLines,
            decorationBox = decorationBox.uncheckedCast<@Composable (innerTextField: @Composable () -> Unit) -> Unit>()
        )
    }
}
