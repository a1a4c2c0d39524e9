package app.prefs;

import app.address.ActionRunner;
import app.store.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.LazyKt;
import kotlin.collections.EmptySet;

import ri.W_2;
import ri.X_2;

/**
 * Records the key of every changed preference into changedKeys.
 */
public final class PreferenceWatcher implements PreferenceStore, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final EmptySet EMPTY_SET = EmptySet.INSTANCE;
    public final W_2 changedKeys = X_2.b(6, 5, null);
    public final Oh.d_2 prefs;

    public PreferenceWatcher(Context context) {
        // The preferences are opened lazily, but registering the listener on the next line forces
        // them open during construction.
        this.prefs = LazyKt.lazy(new ActionRunner(14, context, "84815f78-948c-4916-a7b2-a4be0a97f772"));
        getPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is skipped, so only non-null keys are emitted.
        if (key != null) {
            this.changedKeys.f(key);
        }
    }
}
