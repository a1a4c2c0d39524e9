package app.config8;

import config.Configuration;

/**
 * Holds one Configuration; the reference cannot be reassigned.
 */
public final class ConfigHolder {

    public final Configuration config;

    public ConfigHolder(Configuration config) {
        this.config = config;
    }
}
