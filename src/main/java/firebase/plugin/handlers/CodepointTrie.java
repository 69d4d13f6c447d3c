/*
 * Builds a trie of codepoint sequences: put descends one level per codepoint, creating children as
 * needed, and leaves the entry on the node of the last codepoint.
 */
package firebase.plugin.handlers;

import java.util.HashMap;

// A node of the emoji trie: children by codepoint, and the entry whose sequence ends here.
public class CodepointTrie {
    public final HashMap<Integer, CodepointTrie> children;
    public CodepointEntry entry;

    public CodepointTrie(int defaultChildrenSize) {
        children = new HashMap<>(defaultChildrenSize);
    }

    // Walks the codepoints start..end (inclusive) of the entry and stores it at the last node.
    public void put(CodepointEntry entry, int start, int end) {
        // New children start with capacity 1; an existing child is reused, so sequences sharing a
        // prefix share nodes.
        CodepointTrie node = children.computeIfAbsent(entry.codepointAt(start), codepoint -> new CodepointTrie(1));
        if (end > start) {
            node.put(entry, start + 1, end);
        } else {
            // A later entry with the same sequence replaces this one.
            node.entry = entry;
        }
    }
}
