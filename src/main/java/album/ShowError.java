/*
 * Immutable value holding one message resource id, usable both as an ingestion error code and as a
 * rename-album action. Equality, hash code and text form depend only on messageResId, so two
 * instances with the same id are equal and interchangeable.
 */
package album;

public final class ShowError implements IngestionErrorCode, RenameAlbumAction {
    public final int messageResId;

    public ShowError(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowError)) {
            return false;
        }
        ShowError that = (ShowError) o;
        return this.messageResId == that.messageResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageResId);
    }

    @Override
    public final String toString() {
        return "ShowError(messageResId=" + this.messageResId + ")";
    }
}
