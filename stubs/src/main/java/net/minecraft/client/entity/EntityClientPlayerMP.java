// Stand-in for vanilla EntityClientPlayerMP (SRG names): a plain stand-in (the client's own player); chat messages to it
// are kept as the chat shows them.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.IChatComponent;

public class EntityClientPlayerMP extends AbstractClientPlayer {
    /** The chat GUI's lines. */
    public final List<IChatComponent> chatLines = new CopyOnWriteArrayList<>();

    public EntityClientPlayerMP(WorldClient world, GameProfile profile) {
        super(world, profile);
    }

    /** addChatMessage */
    public void func_145747_a(IChatComponent message) {
        chatLines.add(message);
    }

    /** closeScreen: also takes the screen away. */
    @Override
    public void func_71053_j() {
        super.func_71053_j();
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
