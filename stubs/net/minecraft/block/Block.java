// A stand-in for Minecraft's Block.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
    /**
     * This map is keyed by plain strings and gives null for an unknown key, unlike Minecraft's
     * registry, which is keyed by ResourceLocation and gives air.
     */
    public static final Map<String, Block> REGISTRY = new HashMap<>();
    public static final AxisAlignedBB field_185506_k = null;
    public final Material material;
    private final IBlockState state = () -> this;
    public String unlocalizedName;
    public Item item;

    public Block(Material material) { this.material = material; }
    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    /**
     * Hardness, resistance and sound type are ignored here, while Minecraft's Block stores them.
     */
    public Block func_149711_c(float hardness) { return this; }
    public Block func_149752_b(float resistance) { return this; }
    public Block func_149672_a(SoundType sound) { return this; }
    public IBlockState func_176223_P() { return state; }
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return new AxisAlignedBB(BlockPos.field_177992_a, new BlockPos(1, 1, 1)); }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) { return layer == func_180664_k(); }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return true; }
}
