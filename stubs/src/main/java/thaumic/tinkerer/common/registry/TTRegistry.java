// Stand-in for Thaumic Tinkerer's TTRegistry: a plain stand-in keeping the items and blocks the mod registered.
package thaumic.tinkerer.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class TTRegistry {
    private final List<Object> registered = new ArrayList<>();

    public void register(Object itemOrBlock) {
        registered.add(itemOrBlock);
    }

    public Item getFirstItemFromClass(Class<?> type) {
        return (Item) first(type);
    }

    public Block getFirstBlockFromClass(Class<?> type) {
        return (Block) first(type);
    }

    private Object first(Class<?> type) {
        return registered.stream().filter(type::isInstance).findFirst().orElse(null);
    }
}
