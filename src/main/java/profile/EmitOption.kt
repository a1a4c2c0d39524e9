/*
 * Clears the option-loading flag first, then emits the chosen locale option.
 */
package profile

import domain.locale.LocaleDomainModel

internal suspend fun ProfileViewModel.emitOption(option: LocaleDomainModel) {
    optionLoading.value = false
    options.emit(option)
}
