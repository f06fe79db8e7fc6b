// A stand-in for Minecraft's GlStateManager: the render log (no renderer here).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager
{
    /**
     * Each method here only appends a line to LOG; Minecraft's version changes OpenGL state.
     */
    public static final List<String> LOG = new ArrayList<>();

    public static void func_179094_E() { LOG.add("pushMatrix"); }
    public static void func_179121_F() { LOG.add("popMatrix"); }
    public static void func_179137_b(double x, double y, double z) { LOG.add("translate " + x + " " + y + " " + z); }
    public static void func_179114_b(float angle, float x, float y, float z) { LOG.add("rotate " + angle + " " + x + " " + y + " " + z); }
    public static void func_179152_a(float x, float y, float z) { LOG.add("scale " + x + " " + y + " " + z); }
    public static void func_179140_f() { LOG.add("disableLighting"); }
    public static void func_179145_e() { LOG.add("enableLighting"); }
    public static void func_179098_w() { LOG.add("enableTexture2D"); }
}
