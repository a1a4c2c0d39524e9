package app.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gallery2.OptionWrapper
import app.text.TitleText
import app.theme.compose.Dimens

/** Header of an option's panel: its title, taking the header action on a tap. */
@Composable
fun OptionsHeader(onClick: () -> Unit, title: String, item: OptionWrapper) {
    TitleText(
        title,
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(Dimens.spaceMedium),
    )
}
