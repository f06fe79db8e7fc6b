// A stand-in for Minecraft's Minecraft client.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    public final TextureManager field_71446_o = new TextureManager();

    public static Minecraft func_71410_x() { return INSTANCE; }
    /**
     * Wall-clock milliseconds here, while Minecraft reads the LWJGL timer.
     */
    public static long func_71386_F() { return System.currentTimeMillis(); }
}
