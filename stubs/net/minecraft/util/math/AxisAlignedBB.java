// A stand-in for Minecraft's AxisAlignedBB.
package net.minecraft.util.math;

public class AxisAlignedBB
{
    public final BlockPos min, max;

    public AxisAlignedBB(BlockPos min, BlockPos max) { this.min = min; this.max = max; }
}
