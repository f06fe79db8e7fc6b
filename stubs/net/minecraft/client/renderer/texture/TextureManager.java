// A stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    public void func_110577_a(ResourceLocation texture)
    {
        // A missing file throws here, while Minecraft binds its missing-texture placeholder
        // instead.
        if (TextureManager.class.getResource("/assets/" + texture.namespace + "/" + texture.path) == null) throw new IllegalStateException("missing texture " + texture);
        GlStateManager.LOG.add("bindTexture " + texture);
    }
}
