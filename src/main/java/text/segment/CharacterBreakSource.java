/*
 * Answers index queries from a character-instance BreakIterator over a String snapshot of the text
 * taken at construction, so later edits to a mutable CharSequence are not seen.
 */
package text.segment;

import java.text.BreakIterator;

import app.shared.AbstractClientBase;

/**
 * character boundary breakiterator
 */
public final class CharacterBreakSource extends AbstractClientBase {
    public final BreakIterator breakIterator;

    public CharacterBreakSource(CharSequence text) {
        BreakIterator iter = BreakIterator.getCharacterInstance();
        iter.setText(text.toString());
        this.breakIterator = iter;
    }

    @Override
    public int previousIndex(int offset) {
        // Returns BreakIterator.DONE (-1) when no boundary follows the offset.
        return breakIterator.following(offset);
    }

    @Override
    public int nextIndex(int offset) {
        return breakIterator.preceding(offset);
    }

}
