package ef

import app.profile.ProfileRepository
import app.profile3.LocaleFilter
import app.profile3.Loading

// app.share.DeferredTask kind 14 (the locale picker's list of app.profile3.ProfileViewModel): e_2 is
// the view model, its fields lettered in declaration order (a = repository, c = analytics, the
// dispatchers, d = state, the query); the repository's a() is observeLocales(); d_2 is LocaleFilter
// and f_2.a the Loading state it starts from.
typealias e_2 = app.profile3.ProfileViewModel

val e_2.a: ProfileRepository get() = repository

val e_2.c: app.coroutines.CoroutineDispatchers get() = analytics

@Suppress("UNCHECKED_CAST")
val e_2.d: kotlinx.coroutines.flow.Flow<String> get() = state as kotlinx.coroutines.flow.Flow<String>

fun ProfileRepository.a() = observeLocales()

@Suppress("UNUSED_PARAMETER")
fun d_2(model: e_2, completion: Any?) = LocaleFilter(model)

object f_2 {
    @JvmField
    val a = Loading
}
