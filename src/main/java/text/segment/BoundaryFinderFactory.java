/*
 * Stateless shared instance whose createFinder wraps the given provider in a new adapter on every
 * call.
 */
package text.segment;

import android.text.SegmentFinder;

public final class BoundaryFinderFactory {
    public static final BoundaryFinderFactory instance = new BoundaryFinderFactory();

    public SegmentFinder createFinder(BoundaryProvider provider) {
        return new BoundaryFinderAdapter(provider);
    }
}
