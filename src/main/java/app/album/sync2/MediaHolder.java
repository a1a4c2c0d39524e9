/*
 * A value pair of two local integer ids, with equality, hashing and a readable form all based on
 * both ids.
 */
package app.album.sync2;

public final class MediaHolder {
    public final int mediaLocalId;
    public final int mediaToIngestLocalId;

    public MediaHolder(final int mediaLocalId, final int mediaToIngestLocalId) {
        this.mediaLocalId = mediaLocalId;
        this.mediaToIngestLocalId = mediaToIngestLocalId;
    }

    @Override
    public final boolean equals(Object o) {
        // Two holders are equal only when both ids match; the class is final, so the instanceof
        // test admits no subclasses.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaHolder)) {
            return false;
        }
        MediaHolder other = (MediaHolder) o;
        int mediaLocalId = other.mediaLocalId;
        if (this.mediaLocalId != mediaLocalId) {
            return false;
        }
        return mediaToIngestLocalId == other.mediaToIngestLocalId;
    }

    @Override
    public final int hashCode() {
        // Combines the ids as 31 times the first hash plus the second, and Integer.hashCode
        // returns the value itself. For example, (1, 2) hashes to 33, and so does (0, 33).
        int result = Integer.hashCode(mediaLocalId) * 31;
        return Integer.hashCode(mediaToIngestLocalId) + result;
    }

    @Override
    public final String toString() {
        return strings.HashCombiner.appendAndClose(new StringBuilder("MediaHolder(mediaLocalId=").append(mediaLocalId).append(", mediaToIngestLocalId="), mediaToIngestLocalId, ')');
    }
}
