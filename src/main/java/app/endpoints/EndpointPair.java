/*
 * Immutable holder that pairs an album description data source with an album auth value.
 */
package app.endpoints;

import app.albums.AlbumAuth;
import app.albums.AlbumDescriptionDataSource;

public final class EndpointPair {
    public final AlbumDescriptionDataSource endpoint;
    public final AlbumAuth auth;

    /**
     * Stores both arguments exactly as given, with no null check.
     */
    public EndpointPair(AlbumDescriptionDataSource endpoint, AlbumAuth auth) {
        this.endpoint = endpoint;
        this.auth = auth;
    }
}
