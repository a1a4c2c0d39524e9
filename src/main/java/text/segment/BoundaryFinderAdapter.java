/*
 * Adapts a BoundaryProvider to Android's SegmentFinder by passing each of the four boundary
 * queries, offset unchanged, to the provider method of the same direction and kind.
 */
package text.segment;

import android.text.SegmentFinder;

public final class BoundaryFinderAdapter extends SegmentFinder {
    public final BoundaryProvider provider;

    public BoundaryFinderAdapter(BoundaryProvider provider) {
        this.provider = provider;
    }

    @Override
    public int nextEndBoundary(int offset) { return provider.nextEndOffset(offset); }

    @Override
    public int nextStartBoundary(int offset) { return provider.nextStartOffset(offset); }

    @Override
    public int previousEndBoundary(int offset) { return provider.previousEndOffset(offset); }

    @Override
    public int previousStartBoundary(int offset) { return provider.previousStartOffset(offset); }
}
