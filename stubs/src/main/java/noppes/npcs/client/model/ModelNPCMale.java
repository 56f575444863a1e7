// Stand-in for CustomNPCs's ModelNPCMale: a plain stand-in.
package noppes.npcs.client.model;

import net.minecraft.client.model.ModelBase;

public class ModelNPCMale extends ModelBase {
}
