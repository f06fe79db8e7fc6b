// A stand-in for Minecraft's TileEntitySpecialRenderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntitySpecialRenderer<T extends TileEntity>
{
    public static World world;

    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}
    /**
     * Reads a static field here, not the renderer dispatcher's world.
     */
    protected World func_178459_a() { return world; }
}
