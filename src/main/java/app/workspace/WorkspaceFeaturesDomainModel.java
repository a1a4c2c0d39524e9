/*
 * Immutable value holding one workspace feature flag, referralProgram, with value equality so
 * instances with the same flag compare and hash alike.
 */
package app.workspace;

import app.config.ToStringHelper;

public final class WorkspaceFeaturesDomainModel {
    /**
     * Shared instance with referralProgram false; equals still matches any other instance built
     * with false.
     */
    public static final WorkspaceFeaturesDomainModel DISABLED = new WorkspaceFeaturesDomainModel(false);
    public final boolean referralProgram;

    public WorkspaceFeaturesDomainModel(boolean referralProgram) {
        this.referralProgram = referralProgram;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof WorkspaceFeaturesDomainModel)) {
            return false;
        }
        return this.referralProgram == ((WorkspaceFeaturesDomainModel) obj).referralProgram;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, one value for each equality
        // class.
        return Boolean.hashCode(this.referralProgram);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendField(new StringBuilder("WorkspaceFeaturesDomainModel(referralProgram="), this.referralProgram, ')');
    }
}
