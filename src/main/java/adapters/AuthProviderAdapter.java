/*
 * Holds a NetworkDaoHolder as an AuthGateway, kept in a public field, and declares no methods.
 */
package adapters;

import app.album.db.NetworkDaoHolder;

import app.referraldomain.AuthGateway;

public final class AuthProviderAdapter implements AuthGateway {
    public final NetworkDaoHolder delegate;

    public AuthProviderAdapter(NetworkDaoHolder networkDaoHolder) {
        this.delegate = networkDaoHolder;
    }
}
