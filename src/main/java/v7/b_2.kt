@file:Suppress("UNCHECKED_CAST", "ClassName")

package v7

import N0.runComposable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * R8-merged holder of the app's design-system composables; g is its labelled text field as
 * app.util6.AppUtils (sign-up) and app.ui.support.ComposeUtils (profile form) call it: modifier,
 * value (null shows empty), label, onValueChange, leading icon (drawable id or null), leading content
 * (a composable, e.g. a phone prefix, or null), keyboard type and IME action (Compose's int values:
 * 1 text, 4 phone, 6 e-mail, 7 password; 6 next, 7 done), the error text shown under the field while
 * isError is set. The other arguments are the defaults every caller passes (nulls, false, 0L
 * colours) and the composer's flags.
 */
object b_2 {
    @JvmStatic fun g(
        modifier: Modifier, value: String?, label: String, onValueChange: Function1<*, *>, leadingIcon: Int?,
        leadingContent: Function2<*, *, *>?, trailingContent: Any?, keyboardType: Int, imeAction: Int, p9: Any?, p10: Any?,
        errorText: String?, isError: Boolean, p13: Any?, p14: Boolean, p15: Boolean, c16: Long, c17: Long, c18: Long,
        c19: Long, c20: Long, c21: Long, p22: Int, p23: Int, p24: Boolean, c25: Long, c26: Long, c27: Long, p28: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.runComposable {
        val leading: (@androidx.compose.runtime.Composable () -> Unit)? = when {
            leadingContent != null -> leadingContent as @androidx.compose.runtime.Composable () -> Unit
            leadingIcon != null -> { { Icon(painterResource(leadingIcon), contentDescription = null) } }
            else -> null
        }
        OutlinedTextField(
            value = value ?: "",
            onValueChange = onValueChange as (String) -> Unit,
            modifier = modifier,
            label = { Text(label) },
            leadingIcon = leading,
            isError = isError,
            supportingText = if (isError && errorText != null) { { Text(errorText) } } else null,
            visualTransformation = if (keyboardType == 7) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType), imeAction = imeActionOf(imeAction)),
            singleLine = true,
        )
    }

    private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }

    private fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    }

    /** Datadog RUM: ActionEvent.Action.Target.fromJsonObject (name); a missing or malformed "name" is rethrown as JsonParseException. */
    @JvmStatic fun x(json: com.google.gson.JsonObject): q5.ActionTarget = try {
        q5.ActionTarget(json.get("name").asString)
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Target", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Target", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Target", e)
    }
}
