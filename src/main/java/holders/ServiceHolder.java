/*
 * Holds one Service in a public final field that the constructor sets once.
 */
package holders;

import services.Service;

/**
 * Simple service holder.
 */
public final class ServiceHolder {

    public final Service service;

    public ServiceHolder(Service service) {
        this.service = service;
    }
}
