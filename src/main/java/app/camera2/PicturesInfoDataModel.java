/*
 * Holds angles, a feedback list, a shot name, a processing backend and two flags, with equals,
 * hashCode and toString built over all six fields.
 */
package app.camera2;

import java.util.ArrayList;

import app.hashing.BooleanHashCombiner;

import app.model3.AnglesDomainModel;

import app.model3.ProcessingBackend;

import app.support.HashCombiner;

public final class PicturesInfoDataModel {
    public final AnglesDomainModel angles;
    public final ArrayList feedbacks;
    public final String shotName;
    /**
     * Compared by reference in equals, not with equals().
     */
    public final ProcessingBackend hdrMode;
    public final boolean isImported;
    public final boolean hdrClassifierResponse;

    public PicturesInfoDataModel(AnglesDomainModel angles, ArrayList feedbacks, String shotName, ProcessingBackend hdrMode, boolean isImported, boolean hdrClassifierResponse) {
        this.angles = angles;
        this.feedbacks = feedbacks;
        this.shotName = shotName;
        this.hdrMode = hdrMode;
        this.isImported = isImported;
        this.hdrClassifierResponse = hdrClassifierResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PicturesInfoDataModel)) {
            return false;
        }
        PicturesInfoDataModel other = (PicturesInfoDataModel) o;
        AnglesDomainModel otherAngles = other.angles;
        if (!angles.equals(otherAngles)) {
            return false;
        }
        if (!feedbacks.equals(other.feedbacks)) {
            return false;
        }
        if (!shotName.equals(other.shotName)) {
            return false;
        }
        if (hdrMode != other.hdrMode) {
            return false;
        }
        if (isImported != other.isImported) {
            return false;
        }
        return hdrClassifierResponse == other.hdrClassifierResponse;
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 before the feedbacks and hdrMode hashes are added.
        // The shot name and isImported are mixed in through the combiner helpers, each given 31.
        // hdrClassifierResponse is added last without a multiply.
        int anglesHash = angles.hashCode() * 31;
        int shotHash = HashCombiner.combineHash((feedbacks.hashCode() + anglesHash) * 31, 31, shotName);
        int modeHash = BooleanHashCombiner.combineHash((hdrMode.hashCode() + shotHash) * 31, 31, isImported);
        return Boolean.hashCode(hdrClassifierResponse) + modeHash;
    }

    @Override
    public final String toString() {
        // Lists all six fields in declaration order, ending with hdrClassifierResponse and the
        // closing parenthesis.
        return HashCombiner.appendLast(new StringBuilder("PicturesInfoDataModel(angles=").append(angles).append(", feedbacks=").append(feedbacks)
                .append(", shotName=").append(shotName).append(", hdrMode=").append(hdrMode).append(", isImported=").append(isImported)
                .append(", hdrClassifierResponse="), hdrClassifierResponse, ')');
    }
}
