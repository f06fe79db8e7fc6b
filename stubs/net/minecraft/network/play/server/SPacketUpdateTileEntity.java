// A stand-in for Minecraft's SPacketUpdateTileEntity.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity
{
    public final BlockPos pos;
    public final int meta;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int meta, NBTTagCompound nbt) { this.pos = pos; this.meta = meta; this.nbt = nbt; }
    public NBTTagCompound func_148857_g() { return nbt; }
}
