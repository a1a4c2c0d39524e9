/*
 * Four offset queries: previous and next, for segment starts and for segment ends.
 */
package text.segment;

public interface BoundaryProvider {
    int previousStartOffset(int offset);
    int nextEndOffset(int offset);

    int nextStartOffset(int offset);
    int previousEndOffset(int offset);

}
