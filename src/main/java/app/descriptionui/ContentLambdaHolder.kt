/*
 * Draws the description information form inside the Scaffold padding and turns each user edit into
 * an event for onEvent, without changing data itself. The only state the class writes is
 * addressPicker, which it shares with its owner: the address button sets it to true, and the
 * picker's validate or dismiss callbacks set it back to false. Each number field keeps the text
 * typed into it in remembered state and takes a new value only when the incoming value changes
 * numerically. The address button, number fields and generate button are disabled while
 * data.isGenerating is true.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.descriptionui

import N0.runComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.albumdescription.AlbumDescriptionInformation
import app.albumdescription.AlbumDescriptionInformationDataUiModel
import app.albumdescription.FilledAddressSelectionState
import app.albumdescription.FloatValue
import app.albumdescription.IntChange
import app.albumdescription.IntValue
import app.albumdescription.OnAddressValidated
import app.albumdescription.OnPropertyTypeSelected
import app.albumdescription.OnTagClicked
import app.compose.DropdownScreenContent
import app.config2.AddressPickerSheet
import com.cyvinor.realtors.R

/**
 * The Scaffold body of the description information screen (app.config2.ScreenContent variant 2):
 * the address (a tap sets addressPicker to true, which shows the address picker until an address
 * is validated or the picker dismissed), the property
 * type, the area, room and bedroom counts, the tags and the generate button. Every change goes to
 * onEvent; the button sends the filled form as AlbumDescriptionInformation, as
 * app.address.ActionRunner kind 17 builds it.
 */
class ContentLambdaHolder(
    private val onEvent: Function1<Any?, Any?>,
    private val data: AlbumDescriptionInformationDataUiModel,
    private val addressPicker: MutableState<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Delegates to Form through the composer; the changed flags are not read here.
     */
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) =
        composer.runComposable { Form(contentPadding) }

    @Composable
    private fun Form(contentPadding: PaddingValues) {
        // Any state other than FilledAddressSelectionState counts as no address, which gives the
        // empty string that picks the empty-address icon below.
        val address = (data.addressViewState as? FilledAddressSelectionState)?.address ?: ""
        // The 16dp padding comes after verticalScroll, so it sits inside the scrolling content,
        // while the Scaffold padding stays outside it.
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (addressPicker.value == true) {
                // Validating sends OnAddressValidated before closing the picker; dismissing only
                // closes it, so the shown address stays as it was.
                AddressPickerSheet(address, { onEvent(OnAddressValidated(it)); addressPicker.value = false }, { addressPicker.value = false })
            }
            Button(onClick = { addressPicker.value = true }, modifier = Modifier.fillMaxWidth(), enabled = !data.isGenerating) {
                Icon(painterResource(if (address.isEmpty()) R.drawable.ic_address_empty else R.drawable.ic_edit_address), contentDescription = "address icon")
                Text(address, modifier = Modifier.padding(start = 8.dp))
            }
            val types = data.propertyTypes
            // With no property types the dropdown is left out, since types.first() below would
            // throw on an empty list.
            if (types.isNotEmpty()) {
                val expanded = remember { mutableStateOf(false) }
                // Keyed on the selected id and the list, so a new selection from the model resets
                // the shown type. An id not in the list falls back to the first type: id 7 among
                // types 1 and 2 shows type 1, while the model still holds 7.
                val selected = remember(data.selectedPropertyTypeId, types) {
                    mutableStateOf(types.firstOrNull { it.id == data.selectedPropertyTypeId } ?: types.first())
                }
                ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                    DropdownScreenContent(selected, expanded, types) { onEvent(OnPropertyTypeSelected(it.id)) }
                }
            }
            // An area of 0 shows as empty text, so the field starts blank; cleared text is sent
            // back as 0f, which shows as empty again.
            NumberField(if (data.area == 0f) "" else data.area.toString(), KeyboardType.Decimal) { text ->
                onEvent(FloatValue(text.toFloatOrNull() ?: 0f))
            }
            // Room counts show "0" rather than empty text; clearing the field sends 0.
            NumberField(data.roomCount.toString(), KeyboardType.Number) { text -> onEvent(IntValue(text.toIntOrNull() ?: 0)) }
            // Bedrooms send IntChange and rooms send IntValue, with the same 0 fallback for empty
            // text.
            NumberField(data.bedRoomCount.toString(), KeyboardType.Number) { text -> onEvent(IntChange(text.toIntOrNull() ?: 0)) }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A click sends the tapped id with the ids that were selected before the click,
                // including the tapped one if it was already selected; the event itself does not
                // say whether to select or deselect.
                data.tags.forEach { tag ->
                    FilterChip(
                        selected = tag.isSelected,
                        onClick = {
                            val selectedIds = ArrayList<String>()
                            data.tags.filter { it.isSelected }.forEach { selectedIds.add(it.id) }
                            onEvent(OnTagClicked(tag.id, selectedIds))
                        },
                        label = { Text(tag.label) },
                        trailingIcon = if (tag.isSelected) ({ Icon(painterResource(R.drawable.ic_close_tag), contentDescription = "close icon") }) else null,
                    )
                }
            }
            Button(onClick = { onEvent(information()) }, modifier = Modifier.fillMaxWidth(), enabled = data.isButtonEnabled && !data.isGenerating) {
                // While generating, a spinner replaces the check icon.
                if (data.isGenerating) CircularProgressIndicator(strokeWidth = 2.dp) else Icon(Icons.Filled.Check, contentDescription = null)
                Text(stringResource(R.string.album_description_generate), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }

    /** Keeps what is typed, and passes on only empty text (0 to the callers) or a number of its kind. */
    @Composable
    private fun NumberField(value: String, keyboardType: KeyboardType, onValueChange: (String) -> Unit) {
        // Initialised once; after that it changes only through typing or the resync below.
        val text = remember { mutableStateOf(value) }
        // The last value received from the caller, used to detect when that value changes.
        val shown = remember { mutableStateOf(value) }
        // Runs during composition whenever the caller's value differs from the last one seen. The
        // text is replaced only on a numeric difference, so typed "1." (which parses to 1) against
        // an incoming "1.0" keeps "1.", and "0" against "" keeps "0".
        if (shown.value != value) {
            shown.value = value
            if ((text.value.toFloatOrNull() ?: 0f) != (value.toFloatOrNull() ?: 0f)) text.value = value
        }
        // Input that is neither empty nor an Int (for Number) or a Float (for Decimal) is dropped,
        // so a typed letter leaves the text unchanged, and a lone "-" is rejected because it does
        // not parse.
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                val parses = if (keyboardType == KeyboardType.Number) it.toIntOrNull() != null else it.toFloatOrNull() != null
                if (it.isEmpty() || parses) { text.value = it; onValueChange(it) }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !data.isGenerating,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        )
    }

    /** The form as sent: address "" when none is chosen, the ids of the selected tags in the tags' order. */
    private fun information() = AlbumDescriptionInformation(
        data.albumLocalId, data.albumRemoteId, data.userLanguage,
        (data.addressViewState as? FilledAddressSelectionState)?.address ?: "",
        data.area, data.selectedPropertyTypeId, data.roomCount, data.bedRoomCount,
        data.tags.filter { it.isSelected }.map { it.id },
    )
}
