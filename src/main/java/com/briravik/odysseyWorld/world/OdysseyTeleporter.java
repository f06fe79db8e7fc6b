/*
 * Places an arriving entity by the world origin and builds, the first time only, a ring of frame
 * blocks on a stone brick floor there. placeEntity asks getFrameLocations to turn the grid from
 * layout into block positions.
 */
package com.briravik.odysseyWorld.world;

import com.briravik.odysseyWorld.FTBOdyssey;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ITeleporter;

public class OdysseyTeleporter implements ITeleporter {
    @Override
    public void placeEntity(World world, Entity entity, float yaw) {
        BlockPos spawnPos = world.func_175672_r(BlockPos.field_177992_a).func_177984_a();
        // A frame block goes on spawnPos itself (row 0, column 1 maps to offset 0,0,0), so on a
        // later arrival the top of this column is found above it, the block below is that frame,
        // and nothing is rebuilt.
        if (world.func_180495_p(spawnPos.func_177977_b()).func_177230_c() != FTBOdyssey.ftbFrame) {
            List<BlockPos> frameLocations = getFrameLocations(spawnPos);
            frameLocations.forEach(pos -> world.func_175656_a(pos, FTBOdyssey.ftbFrame.func_176223_P()));
            // The 9-by-9 floor lies one block below the frame, spanning x offsets -6 to 2 and z
            // offsets -3 to 5.
            for (int i = 0; i < 9; i++) {
                for (int j = 0; j < 9; j++) {
                    world.func_175656_a(spawnPos.func_177982_a(i - 6, -1, j - 3), Blocks.field_150417_aV.func_176223_P());
                }
            }
        }

        // The entity lands 2 blocks along x, one above spawnPos, with motion cleared so it keeps
        // no velocity from before.
        entity.func_70012_b(spawnPos.func_177958_n() + 2, spawnPos.func_177956_o() + 1, spawnPos.func_177952_p(), 0.0F, 0.0F);
        entity.field_70159_w = 0;
        entity.field_70181_x = 0;
        entity.field_70179_y = 0;
    }

    public String[] layout() {
        return new String[]{
                " fff ",
                "f   f",
                "f   f",
                "f   f",
                " fff "
        };
    }

    /**
     * Each row becomes a negative x offset and each character a z offset one less than its column.
     * Only 'f' cells are kept: row 1, column 4 gives (-1, 0, 3), and the 12 cells span x -4 to 0
     * and z -1 to 3.
     */
    public List<BlockPos> getFrameLocations(BlockPos origin) {
        String[] layout = layout();
        List<BlockPos> list = new ArrayList<>();

        for (int x = 0; x < layout.length; ++x) {
            String row = layout[x];
            for (int z = 0; z < row.length(); ++z) {
                char cell = row.charAt(z);
                BlockPos checkPos = origin.func_177982_a(-x, 0, z - 1);
                if (cell == 'f') {
                    list.add(checkPos);
                }
            }
        }

        return list;
    }
}
