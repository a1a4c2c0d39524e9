/*
 * Turns preference changes into a flow of WorkspaceDomainModel values. The watcher's changed-key
 * stream is passed through a lambda and an adapter that both carry one fixed key string. That
 * result is wrapped with the watcher into a starting flow, which is then chained into a lambda
 * that keeps a reference to this provider.
 */
package app.config3;

import app.album.sync.FlowBuilderLambda;

import app.camera2.FlowAdapter;

import app.configsource.ConfigSource;

import kotlinx.coroutines.flow.Flow;

import app.prefs.EmitStringLambda;
import app.prefs.IndexedCollector;
import app.prefs.PreferenceWatcher;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.streams.FlowAwait;
import app.streams.TransformedStream;

import app.workspace.WorkspaceDomainModel;

import app.util2.SettingsStore;

public final class ConfigFlowProvider {
    public final ConfigSource context;
    public final SettingsStore settings;

    public ConfigFlowProvider(ConfigSource context, SettingsStore settings) {
        this.context = context;
        this.settings = settings;
    }

    public final Flow<WorkspaceDomainModel> buildFlow() {
        // The cast fails with ClassCastException unless the store's provider is a
        // PreferenceWatcher.
        PreferenceWatcher watcher = (PreferenceWatcher) settings.getProvider();
        MutableSharedFlow<String> source = watcher.changedKeys;
        TransformedStream changeFlow = new TransformedStream(
                new EmitStringLambda("e4dfad8a-d7af-4093-a43d-89da99c6714b"),
                source);
        // Reuses the same key string given to EmitStringLambda above.
        FlowAdapter adapted = new FlowAdapter(1, changeFlow, "e4dfad8a-d7af-4093-a43d-89da99c6714b");
        Flow initial = FlowAwait.wrap(new IndexedCollector(adapted, watcher, 4));
        return FlowAwait.chain(initial, new FlowBuilderLambda(3, this, null));
    }
}
