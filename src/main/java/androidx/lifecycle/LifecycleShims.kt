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

/**
 * H_2 = MutableLiveData (CameraX LiveDataObservable's mLiveData, WorkManager's operation state):
 * i = removeObserver, f = observeForever, k = postValue (app.async.SwitchRunnable kind 1).
 */
typealias H_2 = MutableLiveData<Any?>
fun LiveData<Any?>.i(observer: Observer<Any?>) = removeObserver(observer)
fun LiveData<Any?>.f(observer: Observer<Any?>) = observeForever(observer)
fun MutableLiveData<Any?>.k(value: Any?) = postValue(value)
