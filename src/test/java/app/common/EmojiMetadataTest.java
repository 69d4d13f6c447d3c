/*
 * Checks that building an ObjectBuilderHelper from a Typeface and a MetadataList puts a char array
 * of the ids in second and a codepoint trie in third. It also checks that an entry without
 * codepoints is rejected with an exact message.
 */
package app.common;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import firebase.plugin.handlers.CodepointTrie;
import metadata.MetadataList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiMetadataTest {
    @Test
    public void repoHoldsIdCharsAndTrieOfSequences() {
        MetadataList list = new MetadataList(new int[] {0xF0000, 0x263A}, new int[][] {{0x1F1EB, 0x1F1F7}, {0x1F1EB}});
        ObjectBuilderHelper repo = new ObjectBuilderHelper(Typeface.DEFAULT, list);
        char[] ids = (char[]) repo.second;
        assertEquals(0xF0000, Character.codePointAt(ids, 0));
        // The first id takes two chars as a surrogate pair, so the second id starts at char index
        // 2.
        assertEquals(0x263A, ids[2]);
        CodepointTrie flagStart = ((CodepointTrie) repo.third).children.get(0x1F1EB);
        // Entry 1's one-codepoint sequence ends at this node, while entry 0 continues one level
        // deeper.
        assertEquals(0x263A, flagStart.entry.codepoint());
        assertEquals(0xF0000, flagStart.children.get(0x1F1F7).entry.codepoint());
    }

    @Test
    public void entryWithoutCodepointsIsRejected() {
        MetadataList list = new MetadataList(new int[] {0x263A}, new int[][] {{}});
        assertEquals("invalid metadata codepoint length", assertThrows(IllegalArgumentException.class,
                () -> new ObjectBuilderHelper(Typeface.DEFAULT, list)).getMessage());
    }
}
