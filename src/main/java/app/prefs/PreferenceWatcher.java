/*
 * Opens one private SharedPreferences file and republishes the key of each change on a shared
 * flow, so coroutine code can observe preference edits. Registering the listener in the
 * constructor calls getPrefs, which forces the lazy preferences to load at construction.
 */
package app.prefs;

import app.store.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PreferenceWatcher implements PreferenceStore, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final EmptySet EMPTY_SET = EmptySet.INSTANCE;
    /**
     * With no replay and an unbounded extra buffer, tryEmit from the listener never fails for lack
     * of space, and collectors see only keys changed after they subscribe.
     */
    public final MutableSharedFlow<String> changedKeys = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    private final Lazy<SharedPreferences> prefs;

    public PreferenceWatcher(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = LazyKt.lazy(() -> context.getSharedPreferences("84815f78-948c-4916-a7b2-a4be0a97f772", 0));
        getPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    // The same preferences under the names the stores' callers use.
    @Override // app.store.PreferenceStore
    public final SharedPreferences sharedPreferences() {
        return getPrefs();
    }

    public final SharedPreferences getPreferences() {
        return getPrefs();
    }

    public final SharedPreferences preferences() {
        return getPrefs();
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            this.changedKeys.tryEmit(key);
        }
    }
}
