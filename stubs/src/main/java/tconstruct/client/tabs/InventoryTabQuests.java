// Stand-in for the inventory tab API's InventoryTabQuests (CustomNPCs's quests tab): a plain stand-in.
package tconstruct.client.tabs;

public class InventoryTabQuests extends AbstractTab {
}
