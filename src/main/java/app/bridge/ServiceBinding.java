/*
 * Supplies the ServiceProvider type by exposing a given CreditsDao through a final public field.
 */
package app.bridge;

import app.album.db.CreditsDao;

import app.provider.ServiceProvider;

public final class ServiceBinding implements ServiceProvider {

    public final CreditsDao database;

    public ServiceBinding(CreditsDao database) {
        this.database = database;
    }
}
