/*
 * Builds the phone formatter from a context, then runs a silent profile load on the IO dispatcher.
 */
package profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import phone.PhoneNumberFormatter

internal fun ProfileViewModel.initPhoneUtil(context: Context) {
    // saveProfile parses and formats through phoneUtil, so this must run before any save.
    phoneUtil = PhoneNumberFormatter.create(context)
    viewModelScope.launch(dispatchers.io) {
        showProfileResult(true)
    }
}
