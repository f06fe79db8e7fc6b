// A stand-in for RebornCore's CustomDescriptionPacket.
package reborncore.common.network.packet;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class CustomDescriptionPacket
{
    public final BlockPos pos;
    public final NBTTagCompound nbt;

    public CustomDescriptionPacket(BlockPos pos, NBTTagCompound nbt) { this.pos = pos; this.nbt = nbt; }
    @Override public String toString() { return "description " + pos + " " + nbt; }
}
