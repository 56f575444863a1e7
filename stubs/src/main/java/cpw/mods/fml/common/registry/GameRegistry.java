// Stand-in for FML's GameRegistry: a plain stand-in. Registering an item names its delegate "modId:name".
package cpw.mods.fml.common.registry;

import net.minecraft.item.Item;

public class GameRegistry {
    public static Item registerItem(Item item, String name, String modId) {
        ((RegistryDelegate.Delegate<Item>) item.delegate).name = modId + ":" + name;
        return item;
    }
}
