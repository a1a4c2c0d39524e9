@file:Suppress("ClassName", "unused")

package androidx.lifecycle

// Obfuscated names of androidx.lifecycle as the first commit calls them: h0_2 = ViewModel,
// w_2 = LifecycleOwner, a0_2.i(vm) = viewModelScope.

import kotlinx.coroutines.CoroutineScope

typealias h0_2 = ViewModel
typealias w_2 = LifecycleOwner

object a0_2 {
    /** ViewModel.viewModelScope. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** LiveData: d() = getValue(). */
fun <T> LiveData<T>.d(): T? = value

/** H_2 = MutableLiveData; k = postValue (app.async.SwitchRunnable kind 1). */
typealias H_2 = MutableLiveData<Any?>

fun MutableLiveData<Any?>.k(value: Any?) = postValue(value)
