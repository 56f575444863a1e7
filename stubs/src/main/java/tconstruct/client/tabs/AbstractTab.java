// Stand-in for the inventory tab API's AbstractTab: a plain stand-in of a tab above the inventory.
package tconstruct.client.tabs;

public abstract class AbstractTab {
}
