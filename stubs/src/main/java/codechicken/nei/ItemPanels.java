// Stand-in for NEI's ItemPanels: a plain stand-in holding the bookmark panel.
package codechicken.nei;

public class ItemPanels {
    public static final BookmarkPanel bookmarkPanel = new BookmarkPanel();
}
