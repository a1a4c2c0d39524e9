package albumdata;

import albumapi.AlbumRepository;

import app.network.api.WorkspaceApi;

/**
 * Implements the AlbumRepository interface on top of a WorkspaceApi.
 */
public final class AlbumRepositoryHolder implements AlbumRepository {

    /** The underlying workspace API. */
    public final WorkspaceApi repository;

    /**
     * Constructor.
     * @param repository The WorkspaceApi instance.
     */
    public AlbumRepositoryHolder(WorkspaceApi repository) {
        // The API is stored as given; this class adds no behaviour on top of it.
        this.repository = repository;
    }
}
