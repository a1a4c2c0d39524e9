/*
 * Supplies the RepositoryProvider type by exposing a given WorkspaceApi through a final public
 * field.
 */
package app.bridge;

import app.network.api.WorkspaceApi;

import app.provider.RepositoryProvider;

public final class RepositoryBinding implements RepositoryProvider {

    public final WorkspaceApi api;

    public RepositoryBinding(WorkspaceApi api) {
        this.api = api;
    }
}
