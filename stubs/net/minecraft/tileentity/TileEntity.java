// A stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity
{
    public static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    public static final Map<Class<? extends TileEntity>, String> IDS = new HashMap<>();
    public World field_145850_b;
    public BlockPos field_174879_c;

    /**
     * An unregistered id throws here; Minecraft logs the problem and returns null.
     */
    public static TileEntity create(World world, NBTTagCompound nbt) throws ReflectiveOperationException
    {
        TileEntity tile = REGISTRY.get(nbt.get("id")).newInstance();
        tile.field_145850_b = world;
        tile.func_145839_a(nbt);
        return tile;
    }

    public World func_145831_w() { return field_145850_b; }
    public BlockPos func_174877_v() { return field_174879_c; }
    /**
     * Always 0 here; Minecraft reads the metadata from the block state at the position.
     */
    public int func_145832_p() { return 0; }
    public void func_145839_a(NBTTagCompound nbt) { field_174879_c = new BlockPos(nbt.getInt("x"), nbt.getInt("y"), nbt.getInt("z")); }
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) { return nbt.put("id", IDS.get(getClass())).put("x", field_174879_c.x).put("y", field_174879_c.y).put("z", field_174879_c.z); }
    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }
    public AxisAlignedBB getRenderBoundingBox() { return new AxisAlignedBB(field_174879_c, field_174879_c.func_177982_a(1, 1, 1)); }
}
