/*
 * Tile for each frame block: it holds one item and, on the server every 20 world ticks, checks
 * whether it anchors a complete ring of frames. When it does and the ring is full, or the world is
 * not dimension 0, it fills the 3x3 centre with portal blocks and flags the middle portal tile;
 * otherwise it clears the centre to air. layout() describes the ring, and isValidShape and
 * getFrameLocations turn it into positions with the same offset rule, which BlockFTBPortalFrame
 * also uses to find an anchor and check for duplicates. Inventory changes reach nearby clients
 * through the hasChanged flag on the next tick.
 */
package com.briravik.odysseyWorld.blocks.tiles;

import com.briravik.odysseyWorld.FTBOdyssey;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import reborncore.common.network.packet.CustomDescriptionPacket;
import reborncore.common.util.Inventory;

public class TileFTBPortalFrame extends TileEntity implements ITickable
{
    /**
     * Set by every passing shape check and cleared only after the ring breaks, so the centre is
     * cleared once by the former anchor and frame tiles that were never anchors leave the area
     * untouched.
     */
    boolean master = false;
    /**
     * Only slot 0 is used.
     */
    public Inventory inventory = new Inventory(1, "portal_frame", 1, this);

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), func_189517_E_());
    }

    /**
     * Base position and id first, then the stored item, so clients loading the chunk see the
     * frame's contents.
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

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        inventory.readFromNBT(compound);
        super.func_145839_a(compound);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        inventory.writeToNBT(compound);
        return super.func_189515_b(compound);
    }

    /**
     * Server only: sends this tile's saved data to players within 64 blocks in this dimension.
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

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return true;
        return super.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            // A new wrapper on each call, over the same inventory, for every side and for a null
            // facing.
            return (T) new InvWrapper(inventory);
        }

        return super.getCapability(capability, facing);
    }

    @Override
    public void func_73660_a()
    {

        // Sends once for each raised hasChanged flag, then clears it.
        if (!field_145850_b.field_72995_K && inventory.hasChanged)
        {
            syncWithAll();
            inventory.hasChanged = false;
        }

        // Every frame tile checks on the same ticks; only a tile whose shape check passes, or the
        // former anchor of a broken ring, changes the centre.
        if (!field_145850_b.field_72995_K && field_145850_b.func_82737_E() % 20 == 0)
        {
            checkAndUpdate();
        }
    }

    private void checkAndUpdate()
    {
        if (isValidShape())
        {
            List<TileFTBPortalFrame> frames = getFrames();
            int items = 0;
            // Outside the overworld the portal opens without items
            if (field_145850_b.field_73011_w.getDimension() == 0)
            {

                for (TileFTBPortalFrame frame : frames)
                {
                    if (!frame.inventory.func_70301_a(0).func_190926_b())
                    {
                        items++;
                    }
                }
            } else
            {
                items = 12;
            }


            // Layout has 12 f cells, so in the overworld every frame must hold an item; for
            // example 11 filled frames clear the centre to air.
            if (items == 12)
            {

                fillCenter(FTBOdyssey.ftbPortal.func_176223_P());
                // Offset (-2, 0, 1) from the anchor is the middle of the nine positions fillCenter
                // sets.
                BlockPos centerPos = this.field_174879_c.func_177982_a(-2, 0, 1);
                TileFTBPortal tile = (TileFTBPortal) field_145850_b.func_175625_s(centerPos);
                if(tile != null) {
                    tile.setCenter(true);
                }

            } else
            {
                // While the ring is whole but not full, this repeats every check, so any block
                // placed inside the ring is replaced by air.
                fillCenter(Blocks.field_150350_a.func_176223_P());
            }
        } else
        {
            if (master)
            {
                fillCenter(Blocks.field_150350_a.func_176223_P());
                master = false;
            }
        }
    }

    /**
     * Drops the stored item into the world on the server, empties the slot on both sides, then
     * rechecks from this tile's own position, which changes the centre only when this tile is the
     * anchor.
     */
    public void onBreak()
    {
        if (!inventory.func_70301_a(0).func_190926_b())
        {
            if (!field_145850_b.field_72995_K)
            {
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), inventory.func_70301_a(0));
            }
            inventory.func_70299_a(0, ItemStack.field_190927_a);
        }
        checkAndUpdate();

    }

    /**
     * Sets nine positions, one to three blocks back on x and zero to two on z, which is exactly
     * the blank interior of layout; for example an anchor at (0,64,0) fills x -3 to -1, z 0 to 2.
     * Whatever stood there is overwritten.
     */
    public void fillCenter(IBlockState state)
    {
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 3; j++)
            {
                BlockPos pos = this.field_174879_c.func_177982_a(-i - 1, 0, j);
                field_145850_b.func_175656_a(pos, state);
            }
        }

    }

    // Frame ring around a 3x3 centre, this tile sits at the second column of the first row
    public String[] layout()
    {
        return new String[]{
                " fff ",
                "f   f",
                "f   f",
                "f   f",
                " fff ",
        };
    }

    /**
     * Row index becomes a backward x offset and column index a z offset starting at -1. Only f
     * cells are checked, so the centre and the four corners may hold anything. Passing also sets
     * master, including when findMasterBlock calls it on some other tile.
     */
    public boolean isValidShape()
    {
        String[] layout = layout();
        for (int x = 0; x < layout.length; x++)
        {
            String row = layout[x];
            for (int z = 0; z < row.length(); z++)
            {
                char cell = row.charAt(z);
                BlockPos checkPos = field_174879_c.func_177982_a(-x, 0, z - 1);
                IBlockState state = field_145850_b.func_180495_p(checkPos);
                if (cell == 'f')
                {
                    if (state.func_177230_c() != FTBOdyssey.ftbFrame)
                    {
                        return false;
                    }
                }

            }
        }
        master = true;
        return true;
    }

    /**
     * Uses the same offsets as isValidShape without reading the world, so all 12 positions come
     * back even when blocks are missing; this tile's own position is among them.
     */
    public List<BlockPos> getFrameLocations()
    {
        String[] layout = layout();
        List<BlockPos> list = new ArrayList<>();
        for (int x = 0; x < layout.length; x++)
        {
            String row = layout[x];
            for (int z = 0; z < row.length(); z++)
            {
                char cell = row.charAt(z);
                BlockPos checkPos = field_174879_c.func_177982_a(-x, 0, z - 1);
                if (cell == 'f')
                {
                    list.add(checkPos);
                }

            }
        }
        return list;
    }

    /**
     * Casts the tile at each ring position. Callers run it only after isValidShape has passed, so
     * each position holds a frame block; a position with no tile would give null.
     */
    public List<TileFTBPortalFrame> getFrames()
    {
        return getFrameLocations().stream().map(pos -> (TileFTBPortalFrame) field_145850_b.func_175625_s(pos)).collect(Collectors.toList());
    }


}
