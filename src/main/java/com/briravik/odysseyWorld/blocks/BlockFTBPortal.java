package com.briravik.odysseyWorld.blocks;

import com.briravik.odysseyWorld.FTBOdysseyConfig;
import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortal;
import com.briravik.odysseyWorld.world.OdysseyTeleporter;
import com.briravik.odysseyWorld.world.PlayerSpawnTeleporter;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Portal block that fills the centre of a complete frame ring. It carries an entity from the
 * overworld to the odyssey world and from any other dimension back to the overworld.
 */
public class BlockFTBPortal extends BlockContainer
{

    public BlockFTBPortal()
    {
        super(Material.field_151567_E);
        func_149663_c("ftb_odyssey.portal");
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        if (worldIn.field_72995_K)
        {
            return;
        }
        if (worldIn.field_73011_w.getDimension() == 0)
        {
            entityIn.changeDimension(FTBOdysseyConfig.odysseyWorldID, new OdysseyTeleporter());
        } else
        {
            entityIn.changeDimension(0, new PlayerSpawnTeleporter());
        }
    }

    /**
     * No collision box, so an entity walking onto the floor-level portal drops into it.
     */
    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }

    /**
     * RenderPortal draws the portal, so the block itself has no model.
     */
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.INVISIBLE;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileFTBPortal();
    }
}
