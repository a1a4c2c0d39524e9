package ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

// ui.o_2 = kotlinx.coroutines' MainDispatcherLoader: a = Dispatchers.Main.
object o_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
