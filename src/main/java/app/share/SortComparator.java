/*
 * One Comparator class holding twenty-five numbered orderings, 0 to 24, plus a default branch for
 * every other kind. Most cases cast both arguments to a model type and pass one property of each
 * to p6.g_2.w. Cases that pass obj2's value first reverse the argument order: kinds 0, 4, 5, 7,
 * 11, 16 and 22. Other cases subtract ints or compare numbers directly, and kind 18 ranks by
 * several fields in turn. Kind 0 builds kind 1 comparators of its own to process each media's
 * versions before comparing dates.
 */
package app.share;

import F2.P_2;
import F2.b0_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.align.Keypoint;
import app.albumdescription.AlbumDescriptionInformationTagUiModel;
import app.album.AlbumDetailsMediaDataDomainModel;
import app.album2.ListEntry;
import app.gallery2.GalleryMediasUiModel;
import app.model2.StatementBinderUtil;
import app.model3.ImageIssue;
import app.model3.MediaToIngestDomainModel;
import media.MediaDetailsDataDomainModel;
import media3.MediaDomainModel;
import media3.MediaVersionDomainModel;
import media3.MediaWithMediaToIngestDomainModel;

import java.util.Comparator;
import java.util.Date;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Only case 18 reads this; it stays -1 when that case sets nothing else.
        int i2 = -1;
        switch (this.kind) {
            case 0:
                // Each media's versions go to Ph.f_2.B0 with a kind 1 comparator, which compares
                // version order, and the outcome feeds StatementBinderUtil.versionDate. The obj2
                // date is passed first.
                MediaDomainModel secondMedia = ((MediaWithMediaToIngestDomainModel) obj2).getMedia();
                Date date = StatementBinderUtil.versionDate(secondMedia, Ph.f_2.B0((Iterable) secondMedia.getVersions(), new SortComparator(1)));
                MediaDomainModel firstMedia = ((MediaWithMediaToIngestDomainModel) obj).getMedia();
                return p6.g_2.w(date, StatementBinderUtil.versionDate(firstMedia, Ph.f_2.B0((Iterable) firstMedia.getVersions(), new SortComparator(1))));
            case 1:
                // Kinds 1, 2, 8, 15 and 24 all compare version order in the same argument order.
                return p6.g_2.w(((MediaVersionDomainModel) obj).getOrder(), ((MediaVersionDomainModel) obj2).getOrder());
            case 2:
                return p6.g_2.w(((MediaVersionDomainModel) obj).getOrder(), ((MediaVersionDomainModel) obj2).getOrder());
            case 3:
                Long l = (Long) obj;
                Long l2 = (Long) obj2;
                // Long.compare is used instead of subtraction, which could overflow for far-apart
                // longs.
                return Long.compare(l.longValue(), l2.longValue());
            case 4:
                // Arguments are passed as obj2 then obj, the reverse of most cases; kind 5 does
                // the same with the correspondence score.
                return p6.g_2.w(((Keypoint) obj2).getCornerness(), ((Keypoint) obj).getCornerness());
            case 5:
                return p6.g_2.w(((Keypoint) obj2).getBestCorrespondingScore(), ((Keypoint) obj).getBestCorrespondingScore());
            case 6:
                return p6.g_2.w(((ImageIssue) obj).ordinal(), ((ImageIssue) obj2).ordinal());
            case 7:
                return p6.g_2.w(((GalleryMediasUiModel) obj2).mediaCreatedAt, ((GalleryMediasUiModel) obj).mediaCreatedAt);
            case 8:
                return p6.g_2.w(((MediaVersionDomainModel) obj).getOrder(), ((MediaVersionDomainModel) obj2).getOrder());
            case 9:
                // Kinds 9 and 10 compare the same label in the same argument order.
                return p6.g_2.w(((AlbumDescriptionInformationTagUiModel) obj).getLabel(), ((AlbumDescriptionInformationTagUiModel) obj2).getLabel());
            case 10:
                return p6.g_2.w(((AlbumDescriptionInformationTagUiModel) obj).getLabel(), ((AlbumDescriptionInformationTagUiModel) obj2).getLabel());
            case 11:
                return p6.g_2.w(((MediaDetailsDataDomainModel) obj2).getCreationDate(), ((MediaDetailsDataDomainModel) obj).getCreationDate());
            case 12:
                // Natural ordering; an element that is not Comparable fails the cast with
                // ClassCastException.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 13:
                // Plain subtraction of tops: tops 10 and 30 give -20, so the view nearer the top
                // sorts first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 14:
                return p6.g_2.w(((okio.internal.ZipEntry) obj).getCanonicalPath(), ((okio.internal.ZipEntry) obj2).getCanonicalPath());
            case 15:
                return p6.g_2.w(((MediaVersionDomainModel) obj).getOrder(), ((MediaVersionDomainModel) obj2).getOrder());
            case 16:
                return p6.g_2.w(((AlbumDetailsMediaDataDomainModel) obj2).getCreationDate(), ((AlbumDetailsMediaDataDomainModel) obj).getCreationDate());
            case 17:
                return ((androidx.recyclerview.widget.p_2) obj).a - ((androidx.recyclerview.widget.p_2) obj2).a;
            case 18:
                // Orders in three steps: entries whose d is set come before entries whose d is
                // null; then entries with a true a come first; then a larger b comes first, and on
                // a tie the smaller c. Example: both have d set and a true, b values 5 and 2,
                // giving 2 - 5 = -3, so the first entry sorts first.
                androidx.recyclerview.widget.z first = (androidx.recyclerview.widget.z) obj;
                androidx.recyclerview.widget.z second = (androidx.recyclerview.widget.z) obj2;
                RecyclerView recyclerView = first.d;
                if ((recyclerView == null) != (second.d == null)) {
                    // A null d on the first entry returns 1, which puts it after the second;
                    // otherwise i2 stays -1.
                    if (recyclerView == null) {
                        i2 = 1;
                    }
                } else {
                    boolean firstFlag = first.a;
                    if (firstFlag == second.a) {
                        i2 = second.b - first.b;
                        if (i2 == 0) {
                            return first.c - second.c;
                        }
                    } else if (!firstFlag) {
                        // The first flag is false and the second true, so the first entry goes
                        // after; when the first is true, i2 stays -1.
                        return 1;
                    }
                }
                return i2;
            case 19:
                return ((androidx.constraintlayout.core.SolverVariable) obj).id - ((androidx.constraintlayout.core.SolverVariable) obj2).id;
            case 20:
                // Shorter arrays first: lengths 3 and 8 give -5.
                return ((byte[]) obj).length - ((byte[]) obj2).length;
            case 21:
                return ((androidx.constraintlayout.solver.SolverVariable) obj).id - ((androidx.constraintlayout.solver.SolverVariable) obj2).id;
            case 22:
                return p6.g_2.w(((ListEntry) obj2).getAlbum().getCreatedAt(), ((ListEntry) obj).getAlbum().getCreatedAt());
            case 23:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = b0_2.a;
                float m = P_2.m(view);
                float m2 = P_2.m(view2);
                // Explicit comparisons return only -1, 1 or 0, putting the larger P_2.m value
                // first; two equal values give 0.
                return m > m2 ? -1 : m < m2 ? 1 : 0;
            case 24:
                return p6.g_2.w(((MediaVersionDomainModel) obj).getOrder(), ((MediaVersionDomainModel) obj2).getOrder());
            default:
                // Every kind above 24, and any negative kind, compares batch creation dates with
                // obj first.
                return p6.g_2.w(((MediaToIngestDomainModel) obj).getBatchCreationDate(), ((MediaToIngestDomainModel) obj2).getBatchCreationDate());
        }
    }
}
