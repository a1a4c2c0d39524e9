package app.ui4

// The app's labelled text field and its language picker dialog, with the parameters the compiled
// profile form passes (nulls and zeros where a default is taken, then the composer and masks).

import N0.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.profile3.FloorReplacementViewState
import app.profile3.LocaleSuccess
import app.profile3.ProfileViewModel
import domain.locale.LocaleDomainModel
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel

private fun color(value: Long, default: Color): Color = if (value == 0L) default else Color(value.toULong())

/**
 * An outlined text field with a label, an optional leading icon (drawable id) and trailing
 * content. keyboardType and imeAction carry the Compose values (4 phone, 6 email; 6 next, 7
 * done); a disabled field is read-only and takes its text and label colors from disabledLabel and
 * disabledText, so a clickable modifier around it handles clicks.
 */
fun AppHelpers.LabeledTextField(
    modifier: Modifier?, value: String, label: String, onValueChange: Function1<*, *>, leadingIcon: Int?,
    trailing: Function2<*, *, *>?, p6: Any?, keyboardType: Int, imeAction: Int, p9: Any?, p10: Any?, p11: Any?,
    p12: Boolean, p13: Any?, enabled: Boolean, p15: Boolean, containerColor: Long, p17: Long, p18: Long, p19: Long,
    disabledLabel: Long, disabledText: Long, p22: Int, p23: Int, p24: Boolean, p25: Long, p26: Long, p27: Long,
    p28: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int
) = composer.runComposable {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as (String) -> Unit
    val defaultColors = OutlinedTextFieldDefaults.colors()
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        leadingIcon = leadingIcon?.let { icon -> @Composable { Icon(painterResource(icon), contentDescription = null) } },
        trailingIcon = trailing?.let { content -> @Suppress("UNCHECKED_CAST") (content as @Composable () -> Unit) },
        keyboardOptions = KeyboardOptions(
            keyboardType = when (keyboardType) {
                4 -> KeyboardType.Phone
                6 -> KeyboardType.Email
                else -> KeyboardType.Text
            },
            imeAction = when (imeAction) {
                6 -> ImeAction.Next
                7 -> ImeAction.Done
                else -> ImeAction.Default
            }
        ),
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = color(containerColor, defaultColors.focusedContainerColor),
            unfocusedContainerColor = color(containerColor, defaultColors.unfocusedContainerColor),
            disabledContainerColor = color(containerColor, defaultColors.disabledContainerColor),
            disabledLabelColor = color(disabledLabel, defaultColors.disabledLabelColor),
            disabledTextColor = color(disabledText, defaultColors.disabledTextColor),
            disabledLeadingIconColor = color(disabledLabel, defaultColors.disabledLeadingIconColor)
        )
    )
}

/**
 * The language picker: the locales of the profile view model (app.profile3.ProfileViewModel's
 * displayName list), one row each, the current one (selectedKey) in bold. Choosing one reports it
 * to onSelect; dismissing reports nothing but onDismiss.
 */
fun AppHelpers.SelectionDialog(
    onSelect: Function1<*, *>, onDismiss: Function0<*>, selectedKey: String, onSearch: Function1<*, *>,
    p4: Any?, composer: Composer, changed: Int
) = composer.runComposable {
    @Suppress("UNCHECKED_CAST")
    val select = onSelect as (Any?) -> Any?
    val model: ProfileViewModel = koinViewModel()
    @Suppress("UNCHECKED_CAST")
    val state by (model.displayName.value as StateFlow<FloorReplacementViewState>).collectAsState()
    val locales = (state as? LocaleSuccess)?.locales ?: emptyList<LocaleDomainModel>()
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) }
        },
        text = {
            LazyColumn {
                items(locales) { locale ->
                    Text(
                        locale.label,
                        modifier = Modifier.fillMaxWidth().clickable { select(locale) }.padding(vertical = 12.dp),
                        fontWeight = if (locale.key == selectedKey) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    )
}
