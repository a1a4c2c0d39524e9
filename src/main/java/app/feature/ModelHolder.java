/*
 * Wraps one WorkspaceSessionTracker, given at construction, in the final public field model.
 */
package app.feature;

import app.analytics3.WorkspaceSessionTracker;

public final class ModelHolder {
    public final WorkspaceSessionTracker model;

    public ModelHolder(WorkspaceSessionTracker workspaceSessionTracker) {
        this.model = workspaceSessionTracker;
    }
}
