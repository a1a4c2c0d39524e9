/*
 * Holds one WorkspaceSessionTracker, fixed at construction, in the public final field result.
 */
package app.holder;

import app.analytics3.WorkspaceSessionTracker;

public final class ResultHolder {
    public final WorkspaceSessionTracker result;

    public ResultHolder(WorkspaceSessionTracker workspaceSessionTracker) {
        this.result = workspaceSessionTracker;
    }
}
