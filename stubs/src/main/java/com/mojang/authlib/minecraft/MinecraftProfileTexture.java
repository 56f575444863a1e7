// Stand-in for authlib's MinecraftProfileTexture: a plain stand-in (a texture's address; its hash is the file name).
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getHash() {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public enum Type {
        SKIN, CAPE
    }
}
