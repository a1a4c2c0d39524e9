/*
 * ViewModel that keeps its repository, settings and dispatchers, exposes a string state flow, and
 * computes displayName lazily on first access.
 */
package app.profile3;

import androidx.lifecycle.ViewModel;

import app.coroutines.CoroutineDispatchers;

import app.profile.ProfileRepository;
import app.profile.SettingsStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfileViewModel extends ViewModel {
    public final ProfileRepository repository;
    public final SettingsStore settings;
    public final CoroutineDispatchers analytics;
    public final MutableStateFlow state;
    public final Lazy displayName;

    public ProfileViewModel(ProfileRepository repository,
                            SettingsStore settings,
                            CoroutineDispatchers analytics) {
        this.repository = repository;
        this.settings = settings;
        this.analytics = analytics;
        // State starts as an empty string, so observers see "" until something writes to it.
        MutableStateFlow state = StateFlowKt.MutableStateFlow("");
        this.state = state;

        // The LocaleListState initializer receives this view model and runs only on the first
        // displayName.getValue(). Kotlin's default lazy mode synchronizes that first call.
        Lazy displayName = LazyKt.lazy(
                new LocaleListState(this));

        this.displayName = displayName;
    }
}
