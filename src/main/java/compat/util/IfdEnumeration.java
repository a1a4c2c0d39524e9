/*
 * Enumerates four maps, one per nextElement call while index is below 4. Mode 0 maps each tag's
 * key to its TagInfo from the matching TagTables.tagGroups entry, and any other mode returns empty
 * maps. Both methods read the shared index, but only nextElement advances it.
 */
package compat.util;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class IfdEnumeration implements Enumeration {
    public int index;
    public final int kind;

    public IfdEnumeration(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasMoreElements() {
        switch (kind) {
            case 0:
                // The limit is the fixed count 4, not the length of any table.
                int num = this.index;
                TagInfo[] tables = TagTables.primaryTags;
                boolean loopContinues = num < 4;
                return loopContinues;
            default:
                num = this.index;
                tables = TagTables.primaryTags;
                loopContinues = num < 4;
                return loopContinues;
        }
    }

    @Override
    public final Object nextElement() {
        switch (kind) {
            case 0:
                Map tags = new HashMap();
                TagInfo[] group = TagTables.tagGroups[this.index];
                int count = group.length;

                for (int position = 0; position < count; ++position) {
                    TagInfo tag = group[position];
                    // If two tags in a group share a key, the later one replaces the earlier.
                    tags.put(tag.key, tag);
                }

                // Advanced after reading, so the first call uses group 0.
                ++this.index;
                return tags;
            default:
                tags = new HashMap();
                ++this.index;
                return tags;
        }
    }
}
