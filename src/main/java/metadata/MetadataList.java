/*
 * Stores both arrays as given; listLength counts ids only, and CodepointEntry reads both arrays at
 * the same entry index.
 */
package metadata;

/**
 * The emoji metadata of a font: entry i has the id codepoint ids[i] and the codepoint sequence
 * codepoints[i].
 */
public final class MetadataList {
    public final int[] ids;
    public final int[][] codepoints;

    public MetadataList(int[] ids, int[][] codepoints) {
        this.ids = ids;
        this.codepoints = codepoints;
    }

    public int listLength() {
        return ids.length;
    }
}
