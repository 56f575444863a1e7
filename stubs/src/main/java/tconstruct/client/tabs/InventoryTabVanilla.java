// Stand-in for the inventory tab API's InventoryTabVanilla (the tab that opens the vanilla inventory): a plain stand-in.
package tconstruct.client.tabs;

public class InventoryTabVanilla extends AbstractTab {
}
