// A stand-in for Minecraft's OpenGlHelper.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
    public static final int field_77476_b = 33985;
    public static float lastBrightnessX, lastBrightnessY;

    /**
     * This only logs and records the values, while Minecraft also sets the OpenGL texture
     * coordinates.
     */
    public static void func_77475_a(int unit, float x, float y)
    {
        GlStateManager.LOG.add("lightmap " + x + " " + y);
        if (unit == field_77476_b) { lastBrightnessX = x; lastBrightnessY = y; }
    }
}
