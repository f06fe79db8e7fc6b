/*
 * Draws one textured 3-by-3 quad for a portal tile entity, but only for the tile that reports
 * itself as the centre, so a portal made of many tiles is drawn once. The matrix and lightmap
 * values it changes are saved first and put back at the end, so the push at the start and the pop
 * at the end must stay paired across every path after the centre check.
 */
package com.briravik.odysseyWorld.client;

import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPortal extends TileEntitySpecialRenderer<TileFTBPortal> {
    private static final ResourceLocation PORTAL_TEXTURE = new ResourceLocation("ftb_odyssey", "textures/portal.png");
    private static final ResourceLocation PORTAL_TEXTURE_VOID = new ResourceLocation("ftb_odyssey", "textures/portal_void.png");

    @Override
    public void func_192841_a(TileFTBPortal te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        if (!te.isCenter()) {
            return;
        }

        GlStateManager.func_179094_E();

        // The quad is drawn from the local origin out to 3, so shifting x and z by -1 makes it run
        // from one block before the tile to two after, centred on the centre tile; it is raised
        // 0.75 block.
        GL11.glTranslatef((float) x - 1, (float) y + 0.75f, (float) z - 1);

        // The axis (.5, 0, 0) points along x, so this quarter turn lays the quad, which is built
        // in the x-y plane, flat.
        GL11.glRotatef(90, .5f, 0, 0);
        // These values are restored at the end after being forced to 240,240, so later renderers
        // don't keep this brightness.
        float lastX = OpenGlHelper.lastBrightnessX;
        float lastY = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0f, 240.0f);
        // Lighting is off only while the quad is drawn and is switched back on right after the
        // draw call.
        GlStateManager.func_179140_f();
        Minecraft minecraft = Minecraft.func_71410_x();
        // Dimension 0 gets the normal portal texture; every other dimension gets the void texture.
        minecraft.field_71446_o.func_110577_a(func_178459_a().field_73011_w.getDimension() == 0 ? PORTAL_TEXTURE : PORTAL_TEXTURE_VOID);

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // The texture is turned a quarter against the quad: vertex (0,0) samples u=1, v=0 and
        // vertex (0,3) samples u=0, v=0.
        bufferbuilder.func_181662_b(0.0D, 0.0D, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(0.0D, 3, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(3, 3, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b(3, 0.0D, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179145_e();

        GlStateManager.func_179098_w();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);

        GlStateManager.func_179121_F();
    }
}
