// Stand-in for the inventory tab API's InventoryTabFactions (CustomNPCs's factions tab): a plain stand-in.
package tconstruct.client.tabs;

public class InventoryTabFactions extends AbstractTab {
}
