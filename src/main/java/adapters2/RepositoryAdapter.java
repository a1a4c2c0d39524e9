/*
 * Adapts a WorkspaceApi to the Repository interface by holding it in a public final field that the
 * constructor sets once.
 */
package adapters2;

import app.network.api.WorkspaceApi;

import repository.Repository;

/**
 * Repository backed by a WorkspaceApi.
 */
public final class RepositoryAdapter implements Repository {

    public final WorkspaceApi repository;

    public RepositoryAdapter(WorkspaceApi repository) {
        this.repository = repository;
    }
}
