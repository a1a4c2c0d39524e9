/*
 * Value type holding an OS name and version; equals compares only these two, while hashCode and
 * toString also fold in fixed build values.
 */
package app.environment;

import app.shared.HashCombiner;
import app.strings.StringHelpers;

// Build type, version name and version code are fixed for this build; only the OS details are stored.
public final class EnvironmentConfig {

    public final String osName;
    public final int osVersion;

    public EnvironmentConfig(
            String osName,
            int osVersion) {
        this.osName = osName;
        this.osVersion = osVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnvironmentConfig)) return false;
        EnvironmentConfig o = (EnvironmentConfig) other;
        // osName must not be null here, or equals throws NullPointerException.
        if (!osName.equals(o.osName)) return false;
        return osVersion == o.osVersion;
    }

    @Override
    public final int hashCode() {
        // RELEASE.hashCode() is the enum's identity hash, so the result stays consistent with
        // equals within one run but can differ between runs.
        int r = StringHelpers.combineString(
                HashCombiner.combineLong((BuildType.RELEASE.hashCode() * 31 + 49449730) * 31, 31, 22423L), 31, osName);
        return HashCombiner.combineInt(osVersion, r, 31);
    }

    @Override
    public final String toString() {
        // The text ends with an empty okhttpVersion entry.
        return StringHelpers.appendLast(new StringBuilder("EnvironmentAppDomainModel(buildType=").append(BuildType.RELEASE)
                .append(", versionName=4.9.1, versionCode=22423, osName=").append(osName).append(", osVersion="), osVersion,
                ", okhttpVersion=)");
    }
}
