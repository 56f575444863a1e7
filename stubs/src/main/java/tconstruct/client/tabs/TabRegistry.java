// Stand-in for the inventory tab API's TabRegistry (TConstruct's, of which CustomNPCs ships a copy): a plain stand-in
// keeping the tabs shown above the inventory, in the order they were registered.
package tconstruct.client.tabs;

import java.util.ArrayList;

public class TabRegistry {
    private static ArrayList<AbstractTab> tabList = new ArrayList<>();

    public static void registerTab(AbstractTab tab) {
        tabList.add(tab);
    }
}
