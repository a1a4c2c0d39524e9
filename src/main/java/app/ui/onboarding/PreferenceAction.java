/*
 * Supplies three callbacks bound to a SettingsViewModel, selected by variant, that record a
 * settings choice. Variants 0 and 1 launch SetPreferenceCoroutine with "1" or "0", store false or
 * true respectively under one SharedPreferences key, and then launch ApplyFirstRunCoroutine or
 * EnableFeatureCoroutine. Any other variant only launches RequestRefreshCoroutine.
 * SettingsViewModel creates variants 0, 1 and 2 and passes them to addDialog.
 */
package app.ui.onboarding;

import android.content.SharedPreferences;

import androidx.lifecycle.a0_2;

import app.prefs.PreferenceWatcher;
import oi.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class PreferenceAction implements Function0 {
        public final int variant;
        public final SettingsViewModel viewModel;

        public PreferenceAction(SettingsViewModel settingsViewModel, int i) {
            this.variant = i;
            this.viewModel = settingsViewModel;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            switch (this.variant) {
                case 0:
                    SettingsViewModel settingsViewModel = this.viewModel;
                    // getClass throws NullPointerException on a null view model before any
                    // coroutine is launched or any preference is written.
                    settingsViewModel.getClass();
                    G_2.o(a0_2.i(settingsViewModel), settingsViewModel.dispatchers.io, null, new SetPreferenceCoroutine(settingsViewModel, "1", null), 2);
                    SharedPreferences.Editor editor = ((PreferenceWatcher) settingsViewModel.settingsRepository.preferences.value).getPrefs().edit();
                    editor.putBoolean("c743a059-d876-4789-b416-1c2ec0341a48", false);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background; it does not wait for the first coroutine.
                    editor.apply();
                    // Launched only after the in-memory preference has changed, so this follow-up
                    // coroutine starts after the write.
                    G_2.o(a0_2.i(settingsViewModel), settingsViewModel.dispatchers.io, null, new ApplyFirstRunCoroutine(settingsViewModel, null), 2);
                    return Unit.INSTANCE;
                case 1:
                    SettingsViewModel settingsViewModel2 = this.viewModel;
                    settingsViewModel2.getClass();
                    G_2.o(a0_2.i(settingsViewModel2), settingsViewModel2.dispatchers.io, null, new SetPreferenceCoroutine(settingsViewModel2, "0", null), 2);
                    SharedPreferences.Editor editor2 = ((PreferenceWatcher) settingsViewModel2.settingsRepository.preferences.value).getPrefs().edit();
                    editor2.putBoolean("c743a059-d876-4789-b416-1c2ec0341a48", true);
                    editor2.apply();
                    // Variant 1 mirrors variant 0 with the opposite values and a different
                    // follow-up coroutine.
                    G_2.o(a0_2.i(settingsViewModel2), settingsViewModel2.dispatchers.io, null, new EnableFeatureCoroutine(settingsViewModel2, null), 2);
                    return Unit.INSTANCE;
                // Every variant except 0 and 1, including the 2 that SettingsViewModel uses,
                // writes no preference and only requests a refresh.
                default:
                    SettingsViewModel settingsViewModel3 = this.viewModel;
                    G_2.o(a0_2.i(settingsViewModel3), settingsViewModel3.dispatchers.io, null, new RequestRefreshCoroutine(settingsViewModel3, null), 2);
                    return Unit.INSTANCE;
            }
        }
    }
