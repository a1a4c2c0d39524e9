/*
 * Exposes a WorkspaceApi as a ReferralSource by keeping it in a public field; no methods are
 * declared.
 */
package adapters;

import app.network.api.WorkspaceApi;

import app.referraldomain.ReferralSource;

public final class StorageProviderAdapter implements ReferralSource {
    public final WorkspaceApi delegate;

    public StorageProviderAdapter(WorkspaceApi workspaceApi) {
        this.delegate = workspaceApi;
    }
}
