// Stand-in for vanilla's client entry point: a plain stand-in, the client's launch target.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;

public class Main {
    public static void main(String[] args) {
        new Minecraft().func_99999_d();
    }
}
