/*
 * Turns the current sharing view state into a share or download event and hands it to the
 * callback. Both branches walk the media list in its own order and keep the items whose id appears
 * in the selected-id list. Each kept item is mapped to its list of share URLs, and those lists are
 * flattened into one ArrayList. Index 0 wraps the result in OnShareClicked; every other index
 * wraps it in OnDownloadClicked, which also carries the album name.
 */
package app.callbacks;

import app.share2.MediaSharingMediaUiModel;

import app.share2.MediaSharingViewStateUiModel;

import app.share2.OnShareClicked;

import app.share2.OnDownloadClicked;

import components.CollectionUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UploadTaskAction implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final Context context;
    public final MediaSharingViewStateUiModel info;

    public UploadTaskAction(Function1 callback, Context context, MediaSharingViewStateUiModel info, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.context = context;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        // Example: medias A, B, C with selected ids C, A keep A then C; if A has URLs a1, a2 and C
        // has c1, the event gets a1, a2, c1 and a count of 2.
        switch (this.caseIndex) {
            case 0:
                MediaSharingViewStateUiModel state = info;
                Iterable medias = state.getMedias();
                ArrayList selected = new ArrayList<>();
                Iterator iterator = medias.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The selected-id list is fetched again on each pass and searched linearly, so
                    // filtering costs one lookup per media times the number of selected ids.
                    List selectedIds = state.getSelectedMediaIds();
                    if (!hasNext) {
                        int capacity = CollectionUtils.capacityOf(selected, 10);
                        ArrayList urls = new ArrayList<>(capacity);
                        for (MediaSharingMediaUiModel m : (ArrayList<MediaSharingMediaUiModel>) selected) {
                            urls.add(m.getShareUrls());
                        }
                        // Copied into a fresh ArrayList so the event holds an ArrayList built here
                        // rather than the flatten result itself.
                        ArrayList copied = new ArrayList(kotlin.collections.CollectionsKt.flatten(urls));
                        // The count is the number of selected ids, not of kept items or URLs. An
                        // id with no matching media still counts, and an empty selection still
                        // sends an event with zero and an empty list.
                        int size = selectedIds.size();
                        // Quality is sent as the name() text of the model's quality value, not the
                        // value itself.
                        String quality = state.getMediaQuality().name();
                        boolean includeOriginal = state.isIncludeOriginalChecked();
                        Context ctx = this.context;
                        OnShareClicked event = new OnShareClicked(ctx, copied, size, quality, includeOriginal);
                        this.callback.invoke(event);
                        return Unit.INSTANCE;
                    } else {
                        Object item;
                        Object item1 = item = iterator.next();
                        if (selectedIds.contains(((MediaSharingMediaUiModel) item).getId())) {
                            selected.add(item1);
                        }
                    }
                }
            default:
                MediaSharingViewStateUiModel state2 = info;
                // The album name is read before the loop and is used only by the download event.
                String albumName = state2.getAlbumName();
                ArrayList selected2 = new ArrayList<>();
                Iterator iterator2 = state2.getMedias().iterator();
                while (true) {
                    boolean hasNext = iterator2.hasNext();
                    List selectedIds2 = state2.getSelectedMediaIds();
                    if (!hasNext) {
                        int capacity = CollectionUtils.capacityOf(selected2, 10);
                        ArrayList urls = new ArrayList<>(capacity);
                        for (MediaSharingMediaUiModel m : (ArrayList<MediaSharingMediaUiModel>) selected2) {
                            urls.add(m.getShareUrls());
                        }
                        ArrayList copied = new ArrayList(kotlin.collections.CollectionsKt.flatten(urls));
                        int size = selectedIds2.size();
                        String quality = state2.getMediaQuality().name();
                        boolean includeOriginal = state2.isIncludeOriginalChecked();
                        Context ctx = this.context;
                        OnDownloadClicked event = new OnDownloadClicked(ctx, albumName, copied, size, quality, includeOriginal);
                        this.callback.invoke(event);
                        return Unit.INSTANCE;
                    } else {
                        Object item2;
                        Object item = item2 = iterator2.next();
                        if (selectedIds2.contains(((MediaSharingMediaUiModel) item2).getId())) {
                            selected2.add(item);
                        }
                    }
                }
        }
    }
}
