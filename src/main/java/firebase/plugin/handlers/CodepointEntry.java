/*
 * Reads one entry of the MetadataList held in repo.first. It finds the entry by index on every
 * call, so each result reflects that list as it is at that moment. CodepointTrie nodes store these
 * entries.
 */
package firebase.plugin.handlers;

import app.common.ObjectBuilderHelper;
import metadata.MetadataList;

// Entry index of the MetadataList that the emoji metadata repo holds in first.
public class CodepointEntry {
    public final ObjectBuilderHelper repo;
    public final int index;

    public CodepointEntry(ObjectBuilderHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public int codepoint() {
        return ((MetadataList) repo.first).ids[index];
    }

    public int codepointsLength() {
        return ((MetadataList) repo.first).codepoints[index].length;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless position is below codepointsLength().
     */
    public int codepointAt(int position) {
        return ((MetadataList) repo.first).codepoints[index][position];
    }
}
