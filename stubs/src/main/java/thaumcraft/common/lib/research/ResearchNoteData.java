// Stand-in for Thaumcraft's ResearchNoteData: a plain stand-in, the data a research note carries.
package thaumcraft.common.lib.research;

public class ResearchNoteData {
    /** How many copies were made of the note. */
    public int copies;
}
