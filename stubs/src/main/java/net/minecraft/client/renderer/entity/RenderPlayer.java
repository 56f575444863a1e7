// Stand-in for vanilla RenderPlayer: a plain stand-in.
package net.minecraft.client.renderer.entity;

public class RenderPlayer {
}
