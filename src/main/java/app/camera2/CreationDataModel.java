/*
 * Holds one media item, its result file and the list of files to upload, with value equality over
 * all three fields.
 */
package app.camera2;

import java.util.ArrayList;

import media3.MediaDomainModel;

import app.model3.FileToUploadDomainModel;

public final class CreationDataModel {
    public final MediaDomainModel media;
    public final FileToUploadDomainModel resultFile;
    public final ArrayList filesToUpload;

    public CreationDataModel(MediaDomainModel media, FileToUploadDomainModel resultFile, ArrayList filesToUpload) {
        this.media = media;
        this.resultFile = resultFile;
        this.filesToUpload = filesToUpload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreationDataModel)) {
            return false;
        }
        CreationDataModel other = (CreationDataModel) o;
        MediaDomainModel otherMedia = other.media;
        if (!media.equals(otherMedia)) {
            return false;
        }
        if (!resultFile.equals(other.resultFile)) {
            return false;
        }
        if (!filesToUpload.equals(other.filesToUpload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines hashes with a factor of 31: with field hashes 1, 2 and 3 the result is (1·31 +
        // 2)·31 + 3 = 1026. Changing the file list after the object is used as a map key changes
        // its hash.
        int mediaHash = media.hashCode() * 31;
        int resultHash = (resultFile.hashCode() + mediaHash) * 31;
        return filesToUpload.hashCode() + resultHash;
    }

    @Override
    public final String toString() {
        return "CreationDataModel(media=" + media + ", resultFile=" + resultFile + ", filesToUpload=" + filesToUpload + ")";
    }
}
