/*
 * Immutable value describing a workspace watermark through three flags: configured, active and
 * mandatory. Equality and hashing both use all three flags.
 */
package app.workspace;

import app.config.ToStringHelper;
import app.hashing.HashCombiner;

public final class WorkspaceWatermarkDomainModel {
    /**
     * Shared instance with every flag false.
     */
    public static final WorkspaceWatermarkDomainModel DISABLED = new WorkspaceWatermarkDomainModel(false, false, false);
    public final boolean isActive;
    public final boolean isConfigured;
    public final boolean isMandatory;

    /**
     * Parameter order is isConfigured, isActive, isMandatory, unlike the field declaration order,
     * so positional callers must follow the constructor.
     */
    public WorkspaceWatermarkDomainModel(boolean isConfigured, boolean isActive, boolean isMandatory) {
        this.isConfigured = isConfigured;
        this.isActive = isActive;
        this.isMandatory = isMandatory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceWatermarkDomainModel)) {
            return false;
        }
        WorkspaceWatermarkDomainModel other = (WorkspaceWatermarkDomainModel) obj;
        // Flags are compared in constructor order, and the first mismatch returns false.
        if (this.isConfigured != other.isConfigured) {
            return false;
        }
        if (this.isActive != other.isActive) {
            return false;
        }
        return this.isMandatory == other.isMandatory;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(isConfigured) times 31, for example 1231 * 31 = 38161 when
        // configured, then combines in isActive. Only the three flags that equals compares feed
        // the hash.
        int hashCode = HashCombiner.combine(Boolean.hashCode(this.isConfigured) * 31, 31, this.isActive);
        return Boolean.hashCode(this.isMandatory) + hashCode;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendField(new StringBuilder("WorkspaceWatermarkDomainModel(isConfigured=").append(this.isConfigured).append(", isActive=").append(this.isActive).append(", isMandatory="), this.isMandatory, ')');
    }
}
