/*
 * Immutable wrapper that keeps one Configuration2 instance for later reads.
 */
package app.config8;

import app.config.Configuration2;

public final class ConfigHolder {

    public final Configuration2 config;

    public ConfigHolder(Configuration2 config) {
        this.config = config;
    }
}
