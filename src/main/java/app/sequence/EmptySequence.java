/*
 * Shared empty sequence: iterating yields nothing, and drop or take with any count return the same
 * EMPTY instance.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence drop(int i) {
        return EMPTY;
    }

    @Override
    public final Sequence take(int i) {
        return EMPTY;
    }
}
