// A stand-in for Minecraft's World (server side): blocks and tiles over generated ground.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
    /**
     * Fixed false, so this world always acts as the server side.
     */
    public final boolean field_72995_K = false;
    public final WorldProvider field_73011_w;
    public final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    public final List<String> drops = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final WorldInfo info = new WorldInfo();
    private long time;

    public World(WorldProvider provider, WorldType type)
    {
        info.func_76085_a(type);
        field_73011_w = provider;
        provider.field_76579_a = this;
        provider.field_76577_b = type;
        provider.func_76572_b();
    }

    public IBlockState func_180495_p(BlockPos pos)
    {
        // Unset positions read as stone up to y 3 for field_77138_c worlds or up to y 63
        // otherwise, and air above; Minecraft reads them from loaded chunks.
        int top = field_73011_w.field_76577_b == WorldType.field_77138_c ? 3 : 63;
        return states.getOrDefault(pos, (pos.y <= top ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        if (func_180495_p(pos) == state) return false;
        states.put(pos, state);
        tiles.remove(pos);
        if (state.func_177230_c() instanceof BlockContainer)
        {
            TileEntity tile = ((BlockContainer) state.func_177230_c()).func_149915_a(this, 0);
            tile.field_145850_b = this;
            tile.field_174879_c = pos;
            tiles.put(pos, tile);
        }
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public BlockPos func_175672_r(BlockPos pos)
    {
        BlockPos top = new BlockPos(pos.x, 255, pos.z);
        while (top.y > 0 && func_180495_p(top).func_177230_c() == Blocks.field_150350_a) top = top.func_177977_b();
        return top;
    }

    public BlockPos func_175694_M() { return func_175672_r(BlockPos.field_177992_a).func_177984_a(); }
    public long func_82737_E() { return time; }
    public WorldInfo func_72912_H() { return info; }

    public void tick()
    {
        time++;
        for (TileEntity tile : new ArrayList<>(tiles.values()))
        {
            if (tile instanceof ITickable && tiles.get(tile.field_174879_c) == tile) ((ITickable) tile).func_73660_a();
        }
    }
}
