/*
 * Event value for a share-by-email request that holds a locale, an email, a list of media ids and
 * a watermark flag, and is compared and hashed field by field.
 */
package app.share2;

import app.config.HashCombiner;

import java.util.ArrayList;

public final class ShareByEmailClicked implements MediaSharingUiEvent {
    public final ArrayList mediaIds;
    public final String userEmail;
    public final String userLocale;
    public final boolean includeWatermark;

    public ShareByEmailClicked(String userLocale, String userEmail, ArrayList mediaIds, boolean includeWatermark) {
        this.userLocale = userLocale;
        this.userEmail = userEmail;
        this.mediaIds = mediaIds;
        this.includeWatermark = includeWatermark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareByEmailClicked)) {
            return false;
        }
        ShareByEmailClicked shareByEmailClicked = (ShareByEmailClicked) obj;
        // All four fields must match, and the id lists are compared element by element in order,
        // as List.equals does.
        return this.userLocale.equals(shareByEmailClicked.userLocale) && this.userEmail.equals(shareByEmailClicked.userEmail) && this.mediaIds.equals(shareByEmailClicked.mediaIds) && this.includeWatermark == shareByEmailClicked.includeWatermark;
    }

    @Override
    public final int hashCode() {
        // The list hash plus the combined string hashes is multiplied by 31 before the flag's hash
        // is added, so the order of the fields changes the result.
        return Boolean.hashCode(this.includeWatermark) + ((this.mediaIds.hashCode() + HashCombiner.mixHash(this.userLocale.hashCode() * 31, 31, this.userEmail)) * 31);
    }

    @Override
    public final String toString() {
        // The printed text starts with OnShareByEmailClicked rather than the class name.
        StringBuilder sb = new StringBuilder("OnShareByEmailClicked(userLocale=");
        sb.append(this.userLocale);
        sb.append(", userEmail=");
        sb.append(this.userEmail);
        sb.append(", mediaIds=");
        sb.append(this.mediaIds);
        sb.append(", includeWatermark=");
        return HashCombiner.finishToString(sb, this.includeWatermark, ')');
    }
}
