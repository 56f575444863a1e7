// Stand-in for vanilla WorldInfo (SRG names): a plain stand-in keeping the world's name.
package net.minecraft.world.storage;

public class WorldInfo {
    private String field_76106_k = "MpServer";

    /** setWorldName */
    public void func_76062_a(String name) {
        field_76106_k = name;
    }

    /** getWorldName */
    public String func_76065_j() {
        return field_76106_k;
    }
}
