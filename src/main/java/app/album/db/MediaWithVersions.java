/*
 * Pairs one media entity with a list of its versions as a value object whose equality, hash and
 * text form all cover both fields.
 */
package app.album.db;

import java.util.ArrayList;

import media.entity.MediaEntityModel;

public final class MediaWithVersions {
    public final MediaEntityModel media;

    public final ArrayList versions;

    public MediaWithVersions(MediaEntityModel mediaEntityModel, ArrayList arrayList) {
        this.media = mediaEntityModel;
        this.versions = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaWithVersions)) {
            return false;
        }
        MediaWithVersions mediaWithVersions = (MediaWithVersions) obj;
        // Both fields must match. List equality compares elements in order, so the same versions
        // in a different order are unequal. A null field throws NullPointerException here.
        if (!this.media.equals(mediaWithVersions.media) || !this.versions.equals(mediaWithVersions.versions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as media hash times 31 plus versions hash. For example, media hash 2 and
        // versions hash 5 give 67.
        return this.versions.hashCode() + (this.media.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MediaWithVersions(media=" + this.media + ", versions=" + this.versions + ")";
    }
}
