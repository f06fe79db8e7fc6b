// A stand-in for LWJGL 2's GL11.
package org.lwjgl.opengl;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Both calls forward to GlStateManager instead of OpenGL.
 */
public class GL11
{
    public static final int GL_QUADS = 7;

    public static void glTranslatef(float x, float y, float z) { GlStateManager.func_179137_b(x, y, z); }
    public static void glRotatef(float angle, float x, float y, float z) { GlStateManager.func_179114_b(angle, x, y, z); }
}
