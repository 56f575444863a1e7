package su.ixneren.metafixes.utils.helpers;

import lombok.experimental.UtilityClass;

import thaumic.tinkerer.common.item.kami.ItemSkyPearl;

@UtilityClass
public class TTinkererSkyPearl {

    /**
     * One instance is created when this class initializes. The field is public and can be
     * reassigned.
     */
    public static ItemSkyPearl itemSkyPearl = new ItemSkyPearl();

}
