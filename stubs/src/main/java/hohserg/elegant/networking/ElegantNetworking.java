// Stand-in for the elegant networking library's mod class: a plain stand-in. At pre-init it finds the
// @SerializerMark serializers and the @PacketProviderMark providers in the start's annotation data and registers
// them with its network.
package hohserg.elegant.networking;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import hohserg.elegant.networking.impl.ForgeNetworkImpl;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.PacketProviderMark;
import hohserg.elegant.networking.impl.SerializerMark;

@Mod(modid = "elegant_networking")
public class ElegantNetworking {
    private static final ForgeNetworkImpl network = new ForgeNetworkImpl();

    public static ForgeNetworkImpl getNetwork() {
        return network;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws ReflectiveOperationException {
        for (ASMDataTable.ASMData data : event.getAsmData().getAll(SerializerMark.class.getName())) {
            Class<?> serializer = Class.forName(data.getClassName());
            network.registerSerializer(serializer.getAnnotation(SerializerMark.class).packetClass(),
                (ISerializer<?>) serializer.getDeclaredConstructor().newInstance());
        }
        for (ASMDataTable.ASMData data : event.getAsmData().getAll(PacketProviderMark.class.getName())) {
            network.registerPacket((IPacketProvider) Class.forName(data.getClassName()).getDeclaredConstructor().newInstance());
        }
    }
}
