/*
 * Holds one ValueHolder in a public final field and adds no behavior.
 */
package app.collect;

import holder.ValueHolder;

public final class ConfigHolder {
    public final ValueHolder delegate;

    public ConfigHolder(ValueHolder delegate) {
        this.delegate = delegate;
    }
}
