/*
 * Tile that the frame anchor looks up at the middle of the 3x3 portal. It holds one boolean,
 * center, which is saved with the tile, included in the chunk update tag and update packet, and
 * pushed to players within 64 blocks each time setCenter runs.
 */
package com.briravik.odysseyWorld.blocks.tiles;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import reborncore.common.network.packet.CustomDescriptionPacket;

public class TileFTBPortal extends TileEntity
{
    private boolean center = false;


    public boolean isCenter()
    {
        return center;
    }

    /**
     * Sends a packet on every call, even when the value does not change; the frame anchor calls it
     * every 20 ticks while the portal stays open.
     */
    public void setCenter(boolean center)
    {
        this.center = center;
        syncWithAll();
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        this.center = compound.func_74767_n("center");
        super.func_145839_a(compound);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        compound.func_74757_a("center", center);
        return super.func_189515_b(compound);
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), func_189517_E_());
    }

    /**
     * Starts from the base position and id, then adds the full tile data, so clients loading the
     * chunk receive center too.
     */
    @Override
    public NBTTagCompound func_189517_E_()
    {
        NBTTagCompound compound = super.func_189515_b(new NBTTagCompound());
        func_189515_b(compound);
        return compound;
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        super.onDataPacket(net, pkt);
        func_145839_a(pkt.func_148857_g());
    }

    /**
     * Server only: packs the writeToNBT data with this position and sends it to players within 64
     * blocks in this dimension.
     */
    public void syncWithAll()
    {
        if (!field_145850_b.field_72995_K)
        {
            reborncore.common.network.NetworkManager.sendToAllAround(
                new CustomDescriptionPacket(this.field_174879_c, this.func_189515_b(new NBTTagCompound())),
                new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 64));
        }
    }

    /**
     * Runs from three blocks back on x and z to three forward and one up, for example pos
     * (10,64,20) gives (7,64,17) to (13,65,23), so the tile is not culled while that area is in
     * view.
     */
    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        return new AxisAlignedBB(field_174879_c.func_177982_a(-3 ,0, -3), field_174879_c.func_177982_a(3, 1, 3));
    }
}
