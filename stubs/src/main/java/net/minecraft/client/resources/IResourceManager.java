// Stand-in for vanilla IResourceManager: a plain stand-in.
package net.minecraft.client.resources;

public interface IResourceManager {
}
