/*
 * Frame block for the portal ring: each block carries a one-item frame tile, and right-clicking
 * swaps the main-hand item with the stored one, subject to the portalFrameItems whitelist.
 * isInWhiteList compares a normalised copy of the stack with the config strings and, when the list
 * has exactly 12 entries, uses findMasterBlock to reach the ring's anchor tile and refuse items
 * another frame in that ring already holds. Breaking the block drops its item through the tile's
 * onBreak. The remaining overrides make it render as a non-opaque model.
 */
package com.briravik.odysseyWorld.blocks;

import com.briravik.odysseyWorld.FTBOdyssey;
import com.briravik.odysseyWorld.FTBOdysseyConfig;
import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortalFrame;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import reborncore.common.util.ItemUtils;

public class BlockFTBPortalFrame extends BlockContainer
{

    public BlockFTBPortalFrame()
    {
        super(Material.field_151567_E);
        func_149663_c("ftb_odyssey.portal_frame");
        func_149711_c(1F);
        func_149752_b(1F);
        func_149672_a(SoundType.field_185851_d);

    }

    /**
     * Returns true to consume the click and false to let the held item act instead. The order is:
     * hand back the stored item, stop if the hand was empty, otherwise try to store one of the
     * held items.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // Acts on the main-hand stack even when the click comes from the off hand.
        hand = EnumHand.MAIN_HAND;
        TileFTBPortalFrame tile = (TileFTBPortalFrame) worldIn.func_175625_s(pos);
        if (tile == null)
        {
            return false;
        }
        // Returning false lets a held frame block be placed against this one instead of being
        // stored.
        if (!playerIn.func_184586_b(hand).func_190926_b() && playerIn.func_184586_b(hand).func_77973_b() == Item.func_150898_a(FTBOdyssey.ftbFrame))
        {
            return false;
        }
        // The stored item goes back first, so a click with a full hand becomes a swap.
        if (!tile.inventory.func_70301_a(0).func_190926_b())
        {
            // Read before the give, since the returned item may land in the empty held slot and
            // would otherwise be stored straight back.
            boolean emptyHand = playerIn.func_184586_b(hand).func_190926_b();
            ItemHandlerHelper.giveItemToPlayer(playerIn, tile.inventory.func_70301_a(0));
            tile.inventory.func_70299_a(0, ItemStack.field_190927_a);
            if (emptyHand)
            {
                return true;
            }
        }
        if (!playerIn.func_184586_b(hand).func_190926_b())
        {

            ItemStack stack = playerIn.func_184586_b(hand);

            // An empty list admits anything. A refused item still consumes the click, and the
            // frame's old item has already been handed back, so the frame is left empty.
            if (!FTBOdysseyConfig.portalFrameItems.isEmpty() && !isInWhiteList(stack, tile))
            {
                return true;
            }
            // Only one item is stored; for example a held stack of 5 drops to 4 and the frame gets
            // a copy with count 1.
            ItemStack copy = stack.func_77946_l();
            copy.func_190920_e(1);
            tile.inventory.func_70299_a(0, copy);
            stack.func_190918_g(1);
        }

        return true;
    }

    /**
     * Called only when portalFrameItems is not empty. Returns whether the stack's normalised
     * string equals an entry; with 12 entries it also needs a complete ring containing this frame
     * and returns false when no anchor is found.
     */
    public boolean isInWhiteList(ItemStack input, TileFTBPortalFrame frame)
    {
        // Normalising a copy (damage 0, count 1, no cooldown tag) makes the match ignore wear,
        // stack size and cooldown state.
        ItemStack stack = input.func_77946_l();
        stack.func_77964_b(0);
        stack.func_190920_e(1);
        if (stack.func_77942_o())
        {
            stack.func_77978_p().func_82580_o("cooldown");
        }

        // With exactly 12 entries each configured item may only be used once per portal
        if (FTBOdysseyConfig.portalFrameItems.size() == 12)
        {
            Optional<TileFTBPortalFrame> portalFrame = findMasterBlock(frame.func_145831_w(), frame.func_174877_v());
            if (portalFrame.isPresent())
            {
                // This frame's slot was emptied before this check, so a swap does not count as a
                // duplicate. Each stored stack is compared in the same normalised form.
                boolean inOther = portalFrame.get().getFrames().stream().map(ringFrame -> ringFrame.inventory.func_70301_a(0).func_77946_l()).anyMatch(itemStack ->
                {
                    itemStack.func_77964_b(0);
                    if (itemStack.func_77942_o())
                    {
                        itemStack.func_77978_p().func_82580_o("cooldown");
                    }
                    return ItemUtils.isItemEqual(itemStack, stack, true, true, false);
                });
                boolean inConfig = false;
                // Compared as the whole serialized string, in the same form ftb_hand prints.
                for (String string : FTBOdysseyConfig.portalFrameItems)
                {
                    if (string.equals(stack.serializeNBT().toString()))
                    {
                        inConfig = true;
                    }
                }
                // Example: an item that is listed but already sits in another frame of the ring
                // gives inConfig true and inOther true, so it is refused.
                if (!inConfig)
                {
                    return false;
                }
                if (inOther)
                {
                    return false;
                }
                return true;
            }
        } else
        {
            for (String string : FTBOdysseyConfig.portalFrameItems)
            {
                if (string.equals(stack.serializeNBT().toString()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans a 10 by 10 square at the same height, offsets -5 to 4 on x and z, and returns the
     * first frame tile in scan order whose shape is complete and whose ring includes start. A ring
     * position lies 0 to 4 back on x and -1 to 3 on z from its anchor, so the anchor of any ring
     * containing start falls inside this window. Each passing isValidShape call also sets that
     * tile's master flag.
     */
    public Optional<TileFTBPortalFrame> findMasterBlock(World world, BlockPos start)
    {
        for (int i = -5; i < 5; i++)
        {
            for (int j = -5; j < 5; j++)
            {
                BlockPos pos = start.func_177982_a(i, 0, j);
                TileEntity tileEntity = world.func_175625_s(pos);
                if (tileEntity instanceof TileFTBPortalFrame)
                {
                    TileFTBPortalFrame portalFrame = (TileFTBPortalFrame) tileEntity;
                    if (portalFrame.isValidShape())
                    {

                        if (portalFrame.getFrameLocations().contains(start))
                        {
                            return Optional.of(portalFrame);
                        }
                    }
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Runs when a player breaks the block, before super removes it, so the tile still exists to
     * drop its item and its recheck still sees this frame in place.
     */
    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        if (worldIn.func_175625_s(pos) instanceof TileFTBPortalFrame)
        {
            TileFTBPortalFrame frame = (TileFTBPortalFrame) worldIn.func_175625_s(pos);
            frame.onBreak();
        }
        super.func_176208_a(worldIn, pos, state, player);

    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    /**
     * Not opaque, so faces of neighbouring blocks touching this one are not culled.
     */
    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    /**
     * Forge draws the model in these two layers only.
     */
    @Override
    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer)
    {
        return layer == BlockRenderLayer.CUTOUT_MIPPED || layer == BlockRenderLayer.TRANSLUCENT;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * Every face is drawn, whatever is next to it.
     */
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        return true;
    }

    /**
     * Each frame gets its own tile; findMasterBlock and getFrames cast the tiles at frame
     * positions to this type.
     */
    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileFTBPortalFrame();
    }
}
